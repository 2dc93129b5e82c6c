package p

import android.app.Application
import java.io.File

object CallbackHolder {
    var callback: MultiCallback? = null
}

object AppHolder {
    var application: Application? = null
}

object MmkvHolder {
    /** True until the app initialises MMKV. */
    var needsInit = true
    var app: Application? = null

    /** MMKV's root directory under the app's files. */
    val rootDir: Lazy<File> = lazy { File(app!!.filesDir, "mmkv") }
}
