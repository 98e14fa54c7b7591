package azul.azul.ui.split

import android.graphics.drawable.Drawable

/**
 * isSelected is mutable so a selection can change without replacing the item.
 */
data class AppInfo(
    val appName: String,
    val packageName: String,
    val icon: Drawable,
    var isSelected: Boolean
)
