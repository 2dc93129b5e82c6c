package p

import android.content.Context

object SourceResolver {
    /** The package that installed this app, or null when none did. */
    @Suppress("DEPRECATION")
    fun resolve(context: Context): String? = context.packageManager.getInstallerPackageName(context.packageName)
}
