package com.cynono.activity

import android.content.pm.PackageManager
import android.view.View
import android.view.WindowInsets
import android.graphics.Insets
import com.prospolite06.gl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import p.Lifecycles

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun showsLayoutPadsByInsetsAndEndsSplash() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val main = activity.findViewById<View>(R.id.main)
        val progress = activity.findViewById<View>(R.id.progressBar)
        assertTrue(activity.splashStarted)
        assertEquals(View.GONE, progress.visibility)
        assertSame(activity, Lifecycles.current)

        val insets = WindowInsets.Builder()
            .setInsets(WindowInsets.Type.systemBars(), Insets.of(1, 24, 3, 48)).build()
        main.dispatchApplyWindowInsets(insets)
        assertEquals(listOf(1, 24, 3, 48), listOf(main.paddingLeft, main.paddingTop, main.paddingRight, main.paddingBottom))
    }

    @Test
    fun permissionResultStartsSplashOnce() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val progress = activity.findViewById<View>(R.id.progressBar)
        activity.splashStarted = false
        progress.visibility = View.VISIBLE

        activity.onRequestPermissionsResult(7, arrayOf("p"), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(View.VISIBLE, progress.visibility)

        activity.onRequestPermissionsResult(1001, arrayOf("p"), intArrayOf())
        assertTrue(activity.splashStarted)
        assertEquals(View.GONE, progress.visibility)

        progress.visibility = View.VISIBLE
        activity.onRequestPermissionsResult(1001, arrayOf("p"), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(View.VISIBLE, progress.visibility)
    }
}
