/*
 * Orders apps alphabetically by label, ignoring letter case.
 */
package azul.azul.ui.split

import java.util.Comparator
import java.util.Locale

class AppLabelOrder : Comparator<AppInfo> {

    override fun compare(
        a: AppInfo,
        b: AppInfo
    ): Int {
        // Lowercasing with Locale.ROOT keeps the order the same whatever the device language is.
        return compareValues(
            a.appName.lowercase(Locale.ROOT),
            b.appName.lowercase(Locale.ROOT)
        )
    }
}
