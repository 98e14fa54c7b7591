/*
 * When the ads SDK finishes initializing, this loads a rewarded ad through the fragment's
 * admobRewarded, labelled with the config's display name or a fallback string. It then sets the
 * keep-connection hint, marks the ad as shown, and sends later ad state changes to AdEventHandler
 * in mode 2.
 */
package azul.ui.homei

import azul.R
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.v2ray.ConfigRes
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class AdInitListener(
    private val fragment: MainFragment,
    private val config: ConfigRes?,
    private val context: FragmentActivity,
    private val reconnect: Boolean?,
    private val state: MainViewModel.ViewState.Connected,
    private val debugFlag: Boolean?,
) : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        // True only when premium is exactly true; both null and false give false.
        val user = fragment.preferenceStore.premium.equals(true)

        // Both branches use the display name when present and differ only in the fallback string,
        // which is used when config or its displayName is null.
        val selectedCountry =
            if (user.equals(true)) config?.displayName ?: fragment.getString(R.string.connecting)
            else {
                config?.displayName ?: fragment.getString(R.string.disconnetmsg)
            }
        fragment.admobRewarded?.loadAd(
            selectedCountry,
            context,
            fragment.viewModel.configRepository,
            fragment.preferences.selectedConfig,
            "2- connected",
            fragment.viewModel.viewModelScope,
            isFromRewarded = fragment.preferenceStore.premium,
        )
        fragment.binding.textEight.text = fragment.getString(R.string.keep_connection)
        fragment.adShown = true

        // A new AdEventHandler is built for each state change, carrying this listener's reconnect,
        // state, config and debugFlag values.
        fragment.admobRewarded?.onStateChanged = { AdEventHandler(fragment, context, reconnect, state, config, debugFlag, 2)(it) }
    }
}
