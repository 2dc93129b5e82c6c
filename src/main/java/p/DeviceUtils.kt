package p

import android.content.Context

object DeviceUtils {
    /** The screen's size in pixels and its density, as "width x height @ dpi". */
    fun info(context: Context): String {
        val metrics = context.resources.displayMetrics
        return "${metrics.widthPixels}x${metrics.heightPixels}@${metrics.densityDpi}"
    }
}
