/*
 * Wraps another app comparator and breaks its ties by case-insensitive label.
 */
package azul.azul.ui.split

import java.util.Comparator
import java.util.Locale

class ChainedAppComparator(private val primary: Comparator<AppInfo>) :
    Comparator<AppInfo> {

    override fun compare(a: AppInfo, b: AppInfo): Int {
        // The primary order wins whenever it can tell the two apps apart.
        val result = primary.compare(a, b)

        return if (result != 0) {
            result
        } else {
            // On a tie, "maps" and "Notes" are decided by label. Two apps with the same label
            // still compare as 0.
            compareValues(a.appName.lowercase(Locale.ROOT), b.appName.lowercase(Locale.ROOT))
        }
    }
}
