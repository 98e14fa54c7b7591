/*
 * Handles the result of a rewarded-ad load started by AdmobRewarded.loadAd when isFromRewarded is
 * true. On failure it clears rewardedAd, reports FailedState on both channels and logs a failed
 * AdReportEvent with the error text. On success it stores the ad, attaches
 * RewardedFullScreenCallback, logs a successful event with an empty error text and shows the ad
 * straight away. Its log events carry adLabel unchanged, unlike the interstitial path.
 */
package azul.provider

import azul.SagerNet
import azul.base.getAndroidId
import azul.checker.getDeviceName
import azul.network.repositories.ConfigRepositoryBase

import callbacks.ShowCallback

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

import kotlinx.coroutines.CoroutineScope

import ads.AdReportEvent

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import app.v2ray.V2rayConfig

import android.app.Activity

class RewardLoadCallback(
    private val adManager: AdmobRewarded,
    private val scope: CoroutineScope,
    private val config: V2rayConfig?,
    private val adLabel: String,
    private val configRepository: ConfigRepositoryBase,
    private val activity: Activity,
) : RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        adManager.rewardedAd = null
        AdmobRewarded.adState.postValue(AdState.FailedState)
        adManager.onStateChanged(AdState.FailedState)
        // The report is sent from a new coroutine in the caller's scope, so this callback returns
        // without waiting; when config is null, remark and name become the text "null".
        scope.launch {
            configRepository.addLogDetails(
                AdReportEvent(
                    false,
                    config?.remark.toString(),
                    SagerNet.application.getAndroidId(),
                    config?.name.toString(),
                    adError.toString(),
                    getDeviceName().toString(),
                    adLabel
                )
            ).collect()
        }
    }

    override fun onAdLoaded(ad: RewardedAd) {
        // Same guard as the interstitial path: a result that arrives after destroy() is ignored.
        if (adManager.destroyed) return
        adManager.rewardedAd = ad
        AdmobRewarded.adState.postValue(AdState.LoadedState)
        adManager.onStateChanged(AdState.LoadedState)
        // Attached before show() so that dismiss, impression and failure events reach
        // RewardedFullScreenCallback.
        adManager.rewardedAd?.fullScreenContentCallback = RewardedFullScreenCallback(adManager)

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
                        adLabel
                    )
                ).collect()
            }
        } catch (_: Exception) {

        }

        if (adManager.rewardedAd != null || adManager.rewardedInterstitialAd != null) {
            // Immersive mode is set before show; showing uses the Activity, not the ContextWrapper
            // used for loading.
            adManager.rewardedAd?.setImmersiveMode(true)
            adManager.rewardedAd?.let {
                it.show(activity, ShowCallback(adManager))
            } ?: adManager.onStateChanged(AdState.FailedState)
                .also { AdmobRewarded.adState.postValue(AdState.FailedState) }

        }
    }
}
