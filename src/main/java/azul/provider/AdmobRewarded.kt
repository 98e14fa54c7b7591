/*
 * Loads one rewarded or rewarded-interstitial ad and reports its progress through two channels at
 * once: the per-instance onStateChanged callback and the shared adState LiveData. loadAd picks the
 * ad type and hands the result to a load callback. That callback stores the ad back in this
 * object's fields and shows it. destroy clears those fields and sets destroyed, so a load that
 * finishes later is dropped.
 */
package azul.provider

import android.content.ContextWrapper

import androidx.lifecycle.MutableLiveData

import azul.network.repositories.ConfigRepositoryBase

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

import kotlinx.coroutines.CoroutineScope

import app.v2ray.V2rayConfig

import prefs.PreferenceStore

import android.app.Activity

class AdmobRewarded(
    private val context: ContextWrapper,
    private val settings: PreferenceStore,

    ) {
    var rewardedAd: RewardedAd? = null
    var rewardedInterstitialAd: RewardedInterstitialAd? = null
    var destroyed = false

    var onStateChanged: (AdState) -> Unit = {}

    fun loadAd(
        refId: String,
        activity: Activity,
        configRepository: ConfigRepositoryBase,
        config: V2rayConfig?,
        adLabel: String,
        scope: CoroutineScope,
        isFromRewarded: Boolean,
    ) {
        // Reset so that a load started after destroy() is accepted again by the load callbacks.
        destroyed = false
        // ads switched off for this account
        val adsDis = settings.getAccount()?.isAdsAllowed()
        // Only an explicit false stops here; a null account or a null result goes on to load.
        if (adsDis == false) {
            onStateChanged(AdState.DismissedState)
            adState.postValue(AdState.DismissedState)
            return
        }
        // A rewarded ad is already held, so no state is reported and no second request is made;
        // only rewardedAd is checked here.
        if (rewardedAd != null) {
            return
        }
        // ShownState is reported when the request is made, before any ad has loaded.
        onStateChanged(AdState.ShownState)
        adState.postValue(AdState.ShownState)
        val adRequest = AdRequest.Builder().build()
        if (isFromRewarded) {
            RewardedAd.load(
                context,
                refId,
                adRequest,
                RewardLoadCallback(this, scope, config, adLabel, configRepository, activity)
            )
        } else {
            RewardedInterstitialAd.load(
                context,
                refId,
                adRequest,
                InterstitialRewardLoadCallback(this, scope, config, adLabel, configRepository, activity)
            )
        }
    }

    fun destroy() {
        destroyed = true
        // Detaching the full-screen callbacks stops an ad that is still open from writing back
        // into this object after destroy.
        rewardedAd?.fullScreenContentCallback = null
        rewardedAd = null
        rewardedInterstitialAd?.fullScreenContentCallback = null
        rewardedInterstitialAd = null
    }

    companion object {
        /**
         * Shared by every instance and by the load and full-screen callbacks; postValue lets them
         * update it from any thread.
         */
        val adState = MutableLiveData<AdState>()
    }
}
