/*
 * Same as SelectedProfileComparator, but it falls back to the saved config when no config is
 * shown.
 */
package azul.ui.homei

import app.v2ray.V2rayConfig
import java.util.Comparator

class SelectedProfileFallbackComparator(
    private val fragment: MainFragment,
) : Comparator<V2rayConfig> {
    override fun compare(
        profileA: V2rayConfig,
        profileB: V2rayConfig,
    ): Int {
        // The flags are crossed, so the matching profile sorts first. With both sources null,
        // profiles with a null name match.
        val isCurrentSelectedA =
            profileB.name ==
                (fragment.viewModel.currentConfigView.value ?: fragment.preferences.savedConfig())?.name
        val isCurrentSelectedB =
            profileA.name ==
                (fragment.viewModel.currentConfigView.value ?: fragment.preferences.savedConfig())?.name
        return compareValues(isCurrentSelectedA, isCurrentSelectedB)
    }
}
