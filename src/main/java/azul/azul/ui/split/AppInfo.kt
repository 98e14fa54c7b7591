package azul.azul.ui.split

import android.graphics.drawable.Drawable

/**
 * selected (also read as isSelected) is mutable so a selection can change without replacing the
 * item.
 */
data class AppInfo(
    val appName: String,
    val packageName: String,
    val icon: Drawable,
    @JvmField var selected: Boolean = false
) {
    var isSelected: Boolean get() = selected; set(value) { selected = value }
}
