// Stand-ins for AndroidX core's window-insets callback types under invented names (app.walk.*).
package app.walk

import android.view.View

/** The insets a view is given. */
class WindowInsetsWrapper(private val left: Int, private val top: Int, private val right: Int) {
    fun insetLeft(): Int = left

    fun insetTop(): Int = top

    fun insetRight(): Int = right
}

interface InsetsListener {
    fun onApplyWindowInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper
}
