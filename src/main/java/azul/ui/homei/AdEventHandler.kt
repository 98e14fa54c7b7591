package azul.ui.homei

import app.state.UnexpectedStateException
import android.app.Activity as Activity2
import app.v2ray.ConfigRes
import azul.provider.AdState
import azul.provider.AdmobRewarded

class AdEventHandler(private val fragment: MainFragment, context: Activity2, private val bool: Boolean?, private val connected: MainViewModel.ViewState.Connected, bool2: ConfigRes?, private val bool3: Boolean?, private val i: Int): Function1<AdState, Unit> {
     /**
      * Any state not handled below throws UnexpectedStateException(11).
      */
     override fun invoke(adState: AdState) {
        when {
            adState == AdState.FailedState -> {
                fragment.onAdFailed(bool, connected, bool3)
            }
            adState == AdState.DismissedState -> {}
            // Mode 0 publishes LoadedState through k only, and every other mode also through i.
            adState == AdState.LoadedState -> {
                AdmobRewarded.adState.setValue(AdState.LoadedState)
                if (i != 0) {
                    AdmobRewarded.adState.postValue(AdState.LoadedState)
                }
            }
            adState == AdState.ShownState -> {}
            // Clicks are republished only in modes 0 and 1, but the fragment is told of every
            // click.
            adState == AdState.ClickedState -> {
                if (i == 0 || i == 1) {
                    AdmobRewarded.adState.setValue(AdState.ClickedState)
                    AdmobRewarded.adState.postValue(AdState.ClickedState)
                }
                fragment.onAdResult(bool, connected, bool3)
            }
            // Idle is never republished as itself, and both states go out as ExitState.
            adState == AdState.IdleState || adState == AdState.ExitState -> {
                // Modes other than 0 and 1 publish both states as an exit
                if (i != 0 && i != 1) {
                    AdmobRewarded.adState.setValue(AdState.ExitState)
                    AdmobRewarded.adState.postValue(AdState.ExitState)
                }
            }
            else -> throw UnexpectedStateException(11)
        }
    }


}
