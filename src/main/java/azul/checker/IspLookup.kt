package azul.checker

import android.content.Context
import prefs.PreferenceStore

/** The network and ISP as the logs name them ("WIFI|isp|org" or "isp|org", from the stored IP answer). */
object IspLookup {
    @JvmStatic
    fun getIsp(context: Context, preferences: PreferenceStore): String = getNetworkSummary(context, preferences)
}
