/*
 * Handles the result of a rewarded-interstitial load started by AdmobRewarded.loadAd when
 * isFromRewarded is false. A failure clears both ad fields, reports FailedState and logs a failed
 * AdReportEvent. A success stores the ad, attaches the full-screen callback, logs a successful
 * event and shows the ad at once on the given activity. Both log calls are launched in the
 * caller's scope and are not awaited.
 */
package azul.provider

import azul.SagerNet
import azul.base.getAndroidId
import azul.checker.getDeviceName
import azul.network.repositories.ConfigRepositoryBase

import callbacks.ShowCallback

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

import kotlinx.coroutines.CoroutineScope

import ads.AdReportEvent

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import app.v2ray.V2rayConfig

import android.app.Activity

class InterstitialRewardLoadCallback(
    private val adManager: AdmobRewarded,
    private val scope: CoroutineScope,
    private val config: V2rayConfig?,
    private val adLabel: String,
    private val configRepository: ConfigRepositoryBase,
    private val activity: Activity,
) : RewardedInterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        // Both fields are cleared here, while RewardLoadCallback clears only rewardedAd.
        adManager.rewardedAd = null
        adManager.rewardedInterstitialAd = null
        AdmobRewarded.adState.postValue(AdState.FailedState)
        adManager.onStateChanged(AdState.FailedState)
        scope.launch {
            // The label gets the suffix "- Interstitial" so these reports can be told apart from
            // plain rewarded ones; collect() drives the returned flow to completion inside the
            // coroutine.
            configRepository.addLogDetails(
                AdReportEvent(
                    false,
                    config?.remark.toString(),
                    SagerNet.application.getAndroidId(),
                    config?.name.toString(),
                    adError.toString(),
                    getDeviceName().toString(),
                    "$adLabel- Interstitial"
                )
            ).collect()
        }
    }

    override fun onAdLoaded(ad: RewardedInterstitialAd) {
        // A load that finishes after destroy() is dropped: the ad is not stored, shown or logged.
        if (adManager.destroyed) return
        adManager.rewardedInterstitialAd = ad
        AdmobRewarded.adState.postValue(AdState.LoadedState)
        adManager.onStateChanged(AdState.LoadedState)
        adManager.rewardedInterstitialAd?.fullScreenContentCallback =
            RewardedInterstitialFullScreenCallback(adManager)

        // The try covers only the start of the coroutine; an exception thrown inside it is not
        // caught here.
        try {
            scope.launch {
                configRepository.addLogDetails(
                    AdReportEvent(
                        true,
                        config?.remark.toString(),
                        SagerNet.application.getAndroidId(),
                        config?.name.toString(),
                        "",
                        getDeviceName().toString(),
                        "$adLabel- Interstitial"
                    )
                ).collect()
            }
        } catch (_: Exception) {

        }
        // If rewardedInterstitialAd is null at this point, the elvis branch reports FailedState to
        // the callback and then, through also, to the LiveData.
        if (adManager.rewardedAd != null || adManager.rewardedInterstitialAd != null) {
            adManager.rewardedInterstitialAd?.setImmersiveMode(true)
            adManager.rewardedInterstitialAd?.let {
                it.show(activity, ShowCallback(adManager))
            } ?: adManager.onStateChanged(AdState.FailedState)
                .also { AdmobRewarded.adState.postValue(AdState.FailedState) }
        }
    }
}
