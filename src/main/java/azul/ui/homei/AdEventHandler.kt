/*
 * Reacts to each ad state it is given. A failure or a click is handed back to the fragment,
 * together with the reconnect, connection and debug values captured at construction. Loaded,
 * clicked, idle and exit states may instead be republished on the shared AdmobRewarded.adState,
 * and mode decides which of them are.
 */
package azul.ui.homei

import app.state.UnexpectedStateException
import android.app.Activity
import app.v2ray.ConfigRes
import azul.provider.AdState
import azul.provider.AdmobRewarded

class AdEventHandler(private val fragment: MainFragment, context: Activity, private val reconnect: Boolean?, private val connected: MainViewModel.ViewState.Connected, config: ConfigRes?, private val debug: Boolean?, private val mode: Int): Function1<AdState, Unit> {
     /**
      * The branches compare the state for equality from top to bottom. Any state outside the six
      * listed ones throws.
      */
     override fun invoke(adState: AdState) {
        when {
            adState == AdState.FailedState -> {
                // A failure goes straight to the fragment and leaves the shared adState untouched.
                fragment.onAdFailed(reconnect, connected, debug)
            }
            adState == AdState.DismissedState -> {}
            // Mode 0 publishes LoadedState through setValue only, and every other mode also through postValue.
            adState == AdState.LoadedState -> {
                AdmobRewarded.adState.setValue(AdState.LoadedState)
                if (mode != 0) {
                    AdmobRewarded.adState.postValue(AdState.LoadedState)
                }
            }
            adState == AdState.ShownState -> {}
            // In modes 0 and 1 the click is republished before onAdResult runs. In any other mode
            // only the fragment is told.
            adState == AdState.ClickedState -> {
                if (mode == 0 || mode == 1) {
                    AdmobRewarded.adState.setValue(AdState.ClickedState)
                    AdmobRewarded.adState.postValue(AdState.ClickedState)
                }
                fragment.onAdResult(reconnect, connected, debug)
            }
            adState == AdState.IdleState || adState == AdState.ExitState -> {
                // Modes other than 0 and 1 publish both states as an exit
                if (mode != 0 && mode != 1) {
                    AdmobRewarded.adState.setValue(AdState.ExitState)
                    AdmobRewarded.adState.postValue(AdState.ExitState)
                }
            }
            else -> throw UnexpectedStateException(11)
        }
    }


}
