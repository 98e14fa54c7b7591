/*
 * Sorts the profile whose name matches the currently shown config ahead of all others, which tie
 * with each other.
 */
package azul.ui.homei

import app.v2ray.V2rayConfig
import java.util.Comparator

class SelectedProfileComparator(
    private val fragment: MainFragment,
) : Comparator<V2rayConfig> {
    override fun compare(
        profileA: V2rayConfig,
        profileB: V2rayConfig,
    ): Int {
        // Each flag reads the other profile, which flips the usual false-before-true order.
        // Example: A selected, B not gives compareValues(false, true) < 0, so A comes first. With
        // nothing shown, profiles with a null name match.
        val isCurrentSelectedA =
            profileB.name ==
                (
                    fragment.viewModel.currentConfigView.value
                        ?.name
                )
        val isCurrentSelectedB =
            profileA.name ==
                (
                    fragment.viewModel.currentConfigView.value
                        ?.name
                )
        return compareValues(isCurrentSelectedA, isCurrentSelectedB)
    }
}
