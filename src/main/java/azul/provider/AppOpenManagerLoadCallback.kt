/*
 * Receives the result of an App Open ad load and writes it back into the AppOpenAdManager. On
 * success it stores the ad, publishes LoadedState, reports the load and shows the ad at once. On
 * failure it clears the ad, publishes FailedState and reports the error. Both paths reset
 * isLoading, which loadAd checks before starting another load.
 */
package azul.provider

import android.app.Activity
import azul.SagerNet
import azul.base.getAndroidId
import azul.checker.getDeviceName
import azul.network.repositories.ConfigRepositoryBase
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.v2ray.V2rayConfig
import ads.AdReportEvent
import kotlinx.coroutines.CoroutineScope

class AppOpenManagerLoadCallback(
    private val manager: AppOpenAdManager,
    private val scope: CoroutineScope,
    private val userInfo: V2rayConfig?,
    private val configRepository: ConfigRepositoryBase,
    private val activity: Activity
) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        manager.ad = ad
        val loadedState = AdState.LoadedState

        // postValue hands LoadedState to LiveData observers later on the main thread, while
        // onStateChanged runs immediately.
        manager.adState.postValue(loadedState)
        manager.onStateChanged(loadedState)
        // Clearing isLoading lets a later loadAd proceed, though it still returns early while ad
        // is non-null.
        manager.isLoading = false
        manager.ad?.fullScreenContentCallback = PlayAdFullScreenCallback(
            manager
        )

        // The try covers the launch call; the report runs in the coroutine while this method goes
        // on to show the ad. A null userInfo gives the string "null" for username and name.
        try {
            scope.launch {
                configRepository
                    .reportAdEvent(
                        AdReportEvent(
                            isLoaded = true,
                            username = userInfo?.remark.toString(),
                            android = getAndroidId(SagerNet.application),
                            name = userInfo?.name.toString(),
                            deviceName = getDeviceName().toString(),
                            error = "",
                            type = "4- connected"
                        )
                    )
                    .collect()
            }
        } catch (e: Exception) {
        }

        manager.ad?.setImmersiveMode(true)
        manager.ad?.show(activity)
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        // With ad null and isLoading false, the next loadAd call can start a new load.
        manager.ad = null
        val failedState = AdState.FailedState
        manager.adState.postValue(failedState)
        manager.onStateChanged(failedState)
        manager.isLoading = false

        scope.launch {
            configRepository.reportAdEvent(
                AdReportEvent(
                    isLoaded = false,
                    username = userInfo?.remark.toString(),
                    android = getAndroidId(SagerNet.application),
                    name = userInfo?.name.toString(),
                    error = adError.toString(),
                    deviceName = getDeviceName().toString(),
                    type = "4- connected"
                )
            ).collect()
        }

    }
}
