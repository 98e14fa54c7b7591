/*
 * Turns interstitial display events into AdState updates on the manager. Dismissal, showing,
 * clicks and impressions all report ClickedState, while a show failure reports FailedState.
 * Dismissal also clears the ad and sets the shared rewarded-ad state to ClickedState, which the
 * lifecycle observer exempts from closing the app.
 */
package azul.provider

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class InterstitialFullScreenCallback(val manager: InterstitialAdManager) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        manager.interstitialAd = null
        manager.stateLiveData.postValue(AdState.ClickedState)
        manager.onStateChanged(AdState.ClickedState)
        AdmobRewarded.adState.postValue(AdState.ClickedState)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        manager.interstitialAd = null
        manager.stateLiveData.postValue(AdState.FailedState)
        manager.onStateChanged(AdState.FailedState)
    }
    override fun onAdShowedFullScreenContent() {
        // value is the last applied state, so a ClickedState that has been posted but not yet
        // delivered does not prevent a second report.
        if (manager.stateLiveData.value == AdState.ClickedState) {
            return
        }
        manager.stateLiveData.postValue(AdState.ClickedState)
        manager.onStateChanged(AdState.ClickedState)
    }
    /**
     * Clicks report without the guard, so a click after an impression sends ClickedState again.
     */
    override fun onAdClicked() {
        manager.stateLiveData.postValue(AdState.ClickedState)
        manager.onStateChanged(AdState.ClickedState)
    }
    override fun onAdImpression() {
        if (manager.stateLiveData.value == AdState.ClickedState) {
            return
        }
        manager.stateLiveData.postValue(AdState.ClickedState)
        manager.onStateChanged(AdState.ClickedState)
    }
}
