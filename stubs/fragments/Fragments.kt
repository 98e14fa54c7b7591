// Stand-ins for AndroidX Fragment's special-effects internals under invented names (fragments.*).
package fragments

import android.graphics.Rect
import android.view.View
import androidx.fragment.app.Fragment

/** An operation on a fragment's view, and the state its view ends in. */
class FragmentOperation(@JvmField val fragment: Fragment, @JvmField val finalState: Int)

/** One operation of a transition. */
class TransitionEntry(@JvmField val operation: Any)

/** The entries of one transition. */
class TransitionGroup(@JvmField val entries: MutableList<TransitionEntry>)

object TransitionHelper {
    @JvmStatic
    fun getBoundsOnScreen(view: View, bounds: Rect) {
        if (view.isAttachedToWindow) {
            val loc = IntArray(2)
            view.getLocationOnScreen(loc)
            bounds.set(loc[0], loc[1], loc[0] + view.width, loc[1] + view.height)
        }
    }
}
