/*
 * Orders apps by label, ignoring case.
 */
package azul.azul.ui.split

import java.util.Comparator
import java.util.Locale

class AppLabelComparator : Comparator<AppInfo> {

    /**
     * Both labels are lowercased with Locale.ROOT, so "apple" sorts before "Banana".
     */
    override fun compare(a: AppInfo, b: AppInfo): Int = compareValues(a.appName.lowercase(Locale.ROOT), b.appName.lowercase(Locale.ROOT))
}
