package azul.provider

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class InterstitialFullScreenCallback(val manager: InterstitialAdManager) : FullScreenContentCallback() {
    /**
     * A dismissal also sets AdmobRewarded.adState to ClickedState, which the lifecycle observer
     * checks on stop.
     */
    override fun onAdDismissedFullScreenContent() {
        manager.interstitialAd = null
        manager.stateLiveData.i(AdState.ClickedState)
        manager.onStateChanged(AdState.ClickedState)
        AdmobRewarded.adState.i(AdState.ClickedState)
    }

    /**
     * A failed show does not touch AdmobRewarded.adState.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        manager.interstitialAd = null
        manager.stateLiveData.i(AdState.FailedState)
        manager.onStateChanged(AdState.FailedState)
    }
    override fun onAdShowedFullScreenContent() {
        // Showing, impression and click all map to ClickedState. This guard stops a second
        // notification for the same display.
        if (manager.stateLiveData.d() == AdState.ClickedState) {
            return
        }
        manager.stateLiveData.i(AdState.ClickedState)
        manager.onStateChanged(AdState.ClickedState)
    }
    override fun onAdClicked() {
        manager.stateLiveData.i(AdState.ClickedState)
        manager.onStateChanged(AdState.ClickedState)
    }
    override fun onAdImpression() {
        if (manager.stateLiveData.d() == AdState.ClickedState) {
            return
        }
        manager.stateLiveData.i(AdState.ClickedState)
        manager.onStateChanged(AdState.ClickedState)
    }
}
