// Stand-in for a layout that pads itself by the window insets, under an invented name.
package app.panel

import android.view.View

class InsetAwareLayout(private val view: View) {
    @JvmField
    var insetLeft = 0

    @JvmField
    var insetTop = 0

    @JvmField
    var insetRight = 0

    fun applyInsets() {
        view.setPadding(insetLeft, insetTop, insetRight, view.paddingBottom)
    }
}
