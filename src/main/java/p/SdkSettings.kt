package p

class SdkSettings {
    var name: String? = null
    var source: String? = null

    companion object {
        private val current = SdkSettings()

        /** The settings in force, changed in place. */
        fun get() = current
    }
}
