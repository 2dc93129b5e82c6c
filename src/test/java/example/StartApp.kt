package example

import android.view.View
import android.view.ViewGroup
import com.cynono.activity.MainActivity
import com.prospolite06.gl.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Starts the app in Robolectric, its host, as a launcher would, and prints what came up. Run by the README's start command. */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name} (${app.packageName})")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        println("activity: ${activity.javaClass.name}, resumed by setup(); finishing ${activity.isFinishing}, window shown ${activity.window.decorView.isShown}")
        val main = activity.findViewById<ViewGroup>(R.id.main)
        for (i in 0 until main.childCount) {
            val view = main.getChildAt(i)
            val shown = if (view.visibility == View.VISIBLE) "visible" else "hidden"
            println("view: ${view.javaClass.simpleName} ${activity.resources.getResourceEntryName(view.id)}, $shown")
        }
        println("splash flow run: ${activity.splashStarted} (no ad from the ad stand-in)")
    }
}
