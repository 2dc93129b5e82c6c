package p

import android.content.Context
import androidx.work.WorkManager

/** Brings WorkManager up on demand, with the configuration that the application provides. */
class WorkInit private constructor() {
    private var context: Context? = null
    var started = false
        private set

    fun init(context: Context) {
        this.context = context
    }

    fun start() {
        WorkManager.getInstance(context!!)
        started = true
    }

    companion object {
        val instance = WorkInit()
    }
}
