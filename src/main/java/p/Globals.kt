package p

import com.aliyun.sls.android.producer.LogProducerClient

/** What the app keeps for the whole process. */
object Globals {
    var logClient: LogProducerClient? = null

    val deviceInfo = HashMap<String, Any?>()

    /** The installed package's version name. */
    val appVersion: String?
        get() = InstalledPackage.versionName()
}
