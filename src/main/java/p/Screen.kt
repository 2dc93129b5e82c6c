package p

import android.app.Activity
import android.view.View
import com.prospolite06.gl.R
import java.lang.ref.WeakReference

open class BaseActivity : Activity()

object ScreenSetup {
    /** Lets the content draw behind the system bars; its insets then pad it. */
    fun setup(activity: Activity) {
        activity.window.setDecorFitsSystemWindows(false)
    }
}

object InsetsHelper {
    fun applyInsets(view: View, listener: View.OnApplyWindowInsetsListener) {
        view.setOnApplyWindowInsetsListener(listener)
    }
}

object Lifecycles {
    private var bound = WeakReference<Activity>(null)

    /** The activity bound last, while it is not destroyed. */
    val current: Activity?
        get() = bound.get()?.takeUnless { it.isDestroyed }

    fun bind(activity: Activity) {
        bound = WeakReference(activity)
    }
}

enum class Placement { SPLASH }

/** The splash flow: the ad network gets its turn, then [SplashCallback] ends the splash. */
class SplashLauncher private constructor(private val context: android.content.Context, private val loader: AdLoader) {

    fun show(activity: Activity, placement: Placement, callback: SplashCallback) {
        loader.show(context, activity, placement, callback::onFinished)
    }

    companion object {
        fun builder(context: android.content.Context, loader: AdLoader) = SplashLauncher(context, loader)
    }
}

class SplashCallback(private val activity: Activity) {
    /** The splash is over: the loading indicator goes. */
    fun onFinished() {
        activity.findViewById<View>(R.id.progressBar).visibility = View.GONE
    }
}
