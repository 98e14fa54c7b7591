/*
 * Relays the full-screen events of a shown rewarded-interstitial ad to AdmobRewarded in the same
 * way as RewardedFullScreenCallback. Each state is reported to both the shared adState and
 * onStateChanged.
 */
package azul.provider

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class RewardedInterstitialFullScreenCallback(
    private val adManager: AdmobRewarded,
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        // Dismissal reports no state; it only clears rewardedAd, the field loadAd checks before
        // making a request.
        adManager.rewardedAd = null
    }

    override fun onAdShowedFullScreenContent() {
        AdmobRewarded.adState.postValue(AdState.IdleState)
        adManager.onStateChanged(AdState.IdleState)
    }

    override fun onAdClicked() {
        adManager.onStateChanged(AdState.ClickedState)
        AdmobRewarded.adState.postValue(AdState.ClickedState)
    }

    override fun onAdImpression() {
        AdmobRewarded.adState.postValue(AdState.ExitState)
        adManager.onStateChanged(AdState.ExitState)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Show failure clears rewardedAd and reports FailedState on both channels.
        adManager.rewardedAd = null
        AdmobRewarded.adState.postValue(AdState.FailedState)
        adManager.onStateChanged(AdState.FailedState)
    }
}
