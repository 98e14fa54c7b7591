package azul.ui.homei

import app.v2ray.V2rayConfig
import java.util.Comparator

class ProfileNameComparator(
    private val viewModel: MainViewModel,
) : Comparator<V2rayConfig> {
    override fun compare(
        profileA: V2rayConfig,
        profileB: V2rayConfig,
    ): Int {
        val preferences = viewModel.preferences

        // Each flag is taken from the opposite profile, so compare returns true before false
        // before null; profiles matching the current ISP sort first, and those with no isp sort
        // last.
        val isCurrentISpA =
            profileB.isp?.lowercase()?.contains(
                preferences.ipInfo()?.isp?.lowercase() ?: ""
            )
        val isCurrentISpB =
            profileA.isp?.lowercase()?.contains(
                preferences.ipInfo()?.isp?.lowercase()?: ""
            )
        return compareValues(isCurrentISpA, isCurrentISpB)
    }
}
