package p

import android.view.View
import android.view.WindowInsets

/** One callback for several uses; [kind] picks its behaviour. */
class MultiCallback(private val kind: Int) : View.OnApplyWindowInsetsListener {

    /** Kind 3 pads the view by the system bars' insets. */
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        if (kind == 3) {
            val bars = insets.getInsets(WindowInsets.Type.systemBars())
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        }
        return insets
    }
}
