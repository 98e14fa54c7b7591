/*
 * Maps the full-screen events of an app-open ad onto AppOpenAdManager. Each event posts a state to
 * the manager's adState and passes the same state to onStateChanged. Dismissal and show failure
 * also clear the manager's ad.
 */
package azul.provider

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class PlayAdFullScreenCallback(private val appOpenAdManager: AppOpenAdManager) :
    FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        appOpenAdManager.ad = null
        appOpenAdManager.adState.postValue(AdState.DismissedState)
        appOpenAdManager.onStateChanged(AdState.DismissedState)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        appOpenAdManager.ad = null
        appOpenAdManager.adState.postValue(AdState.FailedState)
        appOpenAdManager.onStateChanged(AdState.FailedState)
    }

    override fun onAdShowedFullScreenContent() {
        appOpenAdManager.adState.postValue(AdState.IdleState)
        appOpenAdManager.onStateChanged(AdState.IdleState)
    }

    override fun onAdClicked() {
        appOpenAdManager.adState.postValue(AdState.ClickedState)
        appOpenAdManager.onStateChanged(AdState.ClickedState)
    }

    override fun onAdImpression() {
        // An impression is reported as ClickedState, the same state as a click.
        appOpenAdManager.adState.postValue(AdState.ClickedState)
        appOpenAdManager.onStateChanged(AdState.ClickedState)
    }
}
