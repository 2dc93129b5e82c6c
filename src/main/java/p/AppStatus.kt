package p

import android.app.ActivityThread

class AppStatus private constructor() {
    /** True once the application's start has run. */
    fun isReady() = AppHolder.application != null && WorkInit.instance.started

    companion object {
        val current = AppStatus()
    }
}

object Startup {
    /** Runs the application's start when it has not run. */
    fun fallback() {
        val app = AppHolder.application ?: ActivityThread.currentApplication()
        AppHolder.application = app
        WorkInit.instance.init(app)
        WorkInit.instance.start()
    }
}
