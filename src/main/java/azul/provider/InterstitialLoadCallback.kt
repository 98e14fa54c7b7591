/*
 * Receives the interstitial load result, updates the manager's ad and state, and reports the
 * outcome to the repository as an AdReportEvent launched in the given scope. On success, it
 * attaches the full-screen callback before showing the ad on the stored activity, so later display
 * events reach the manager.
 */
package azul.provider

import ads.AdReportEvent
import app.v2ray.V2rayConfig
import azul.SagerNet
import azul.base.getAndroidId
import azul.checker.getDeviceName
import azul.network.repositories.ConfigRepositoryBase
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import android.app.Activity

class InterstitialLoadCallback(
    val manager: InterstitialAdManager,
    val scope: CoroutineScope,
    val profile: V2rayConfig?,
    val adLabel: String,
    val repository: ConfigRepositoryBase,
    val activity: Activity
) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        // A failure clears the ad and notifies both state channels before the report is sent.
        manager.interstitialAd = null
        manager.stateLiveData.postValue(AdState.FailedState)
        manager.onStateChanged(AdState.FailedState)
        // The report runs in a coroutine so this callback returns at once, and collect() drives
        // the returned flow to completion.
        scope.launch {
            repository.reportEvent(
                AdReportEvent(
                    isLoaded = false,
                    username = profile?.remark.toString(),
                    android = getAndroidId(SagerNet.application),
                    name = profile?.name.toString(),
                    error = adError.toString(),
                    deviceName = getDeviceName().toString(),
                    type = adLabel,
                )
            ).collect()
        }
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        manager.interstitialAd = interstitialAd
        manager.stateLiveData.postValue(AdState.LoadedState)
        manager.onStateChanged(AdState.LoadedState)
        manager.interstitialAd?.fullScreenContentCallback =
            InterstitialFullScreenCallback(manager)
        // The try covers only the launch of the coroutine; exceptions thrown inside it go to the
        // scope's handler.
        try {
            scope.launch {
                repository.reportEvent(
                    AdReportEvent(
                        isLoaded = true,
                        username = profile?.remark.toString(),
                        android = getAndroidId(SagerNet.application),
                        name = profile?.name.toString(),
                        error = "",
                        deviceName = getDeviceName().toString(),
                        type = adLabel,
                    )
                ).collect()
            }
        } catch (_: Exception) {
        }
        // The ad is shown only after the state and the callback are set, so its events find the
        // manager ready.
        manager.interstitialAd?.setImmersiveMode(true)
        manager.interstitialAd?.show(activity)
    }
}
