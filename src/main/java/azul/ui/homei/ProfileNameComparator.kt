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

        // B's flag is compared with A's, in that order, so true comes before false before null;
        // profiles matching the current ISP sort first, and those with no isp sort last.
        val profileBMatchesIsp =
            profileB.isp?.lowercase()?.contains(
                preferences.ipInfo()?.isp?.lowercase() ?: ""
            )
        val profileAMatchesIsp =
            profileA.isp?.lowercase()?.contains(
                preferences.ipInfo()?.isp?.lowercase()?: ""
            )
        return compareValues(profileBMatchesIsp, profileAMatchesIsp)
    }
}
