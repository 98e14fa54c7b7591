/*
 * Stores a loaded app-open ad on the manager and shows it at once on the given activity. On a
 * failed load, it clears the ad, resets isLoading and posts FailedState.
 */
package azul.provider

import android.app.Activity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenLoadCallback(val manager: AppOpenAdStarter, val activity: Activity) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        manager.ad = ad
        manager.isLoading = false
        // The callback is attached before show() so that a dismissal or a show failure clears
        // manager.ad and is reported.
        manager.ad?.fullScreenContentCallback = AppOpenFullScreenCallback(manager)
        AppOpenAdStarter.adState.postValue(AdState.LoadedState)
        manager.ad?.setImmersiveMode(true)
        manager.ad?.show(activity)

    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        manager.ad = null
        manager.isLoading = false
        AppOpenAdStarter.adState.postValue(AdState.FailedState)
    }
}
