// Stand-in for the ad network behind the splash: it answers every request with no ad.
package p

import android.app.Activity
import android.content.Context

class AdLoader {
    /** Shows an ad for [placement] on [activity] if there is one, then calls [done]. */
    fun show(context: Context, activity: Activity, placement: Placement, done: () -> Unit) = done()
}
