package com.cynono.activity

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import com.prospolite06.gl.R
import p.AdLoader
import p.AppStatus
import p.BaseActivity
import p.Decoder
import p.InsetsHelper
import p.Lifecycles
import p.MultiCallback
import p.Placement
import p.ScreenSetup
import p.SplashCallback
import p.SplashLauncher
import p.Startup
import p.StringSource

class MainActivity : BaseActivity() {
    @JvmField
    var splashStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenSetup.setup(this)
        setContentView(R.layout.activity_main)
        InsetsHelper.applyInsets(findViewById(R.id.main), MultiCallback(3))
        // Runs the fallback when startup state is not ready, before the rest of the layout is
        // used.
        if (!AppStatus.current.isReady()) {
            Startup.fallback()
        }
        val view = findViewById<View>(R.id.progressBar)
        Decoder.decode(-97453267045990302L, StringSource.strings)
        // Throws ClassCastException if the progressBar view in the layout is not a ProgressBar.
        val progress = view as ProgressBar
        Lifecycles.bind(this)
        if (!splashStarted) {
            splashStarted = true
            SplashLauncher.builder(applicationContext, AdLoader())
                .show(this, Placement.SPLASH, SplashCallback(this))
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        Decoder.decode(-97453344355401630L, StringSource.strings)
        Decoder.decode(-97453395895009182L, StringSource.strings)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The splash is shown whether permission was granted or denied. A cancelled request gives
        // empty grantResults and counts as denied.
        if (requestCode == 1001) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Decoder.decode(-97453451729584030L, StringSource.strings)
            } else {
                Decoder.decode(-97453623528275870L, StringSource.strings)
            }
            // Skipped if onCreate already started the splash for this instance.
            if (!splashStarted) {
                splashStarted = true
                SplashLauncher.builder(applicationContext, AdLoader())
                    .show(this, Placement.SPLASH, SplashCallback(this))
            }
        }
    }

    companion object {
        const val INITIAL_STATE_FALLBACK = 0
    }
}
