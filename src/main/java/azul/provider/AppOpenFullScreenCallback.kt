/*
 * Handles an app-open ad's full-screen events. A dismissal and a show failure both clear the
 * manager's ad and post DismissedState, so both outcomes end the same way. Showing changes
 * nothing.
 */
package azul.provider

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AppOpenFullScreenCallback(val manager: AppOpenAdStarter) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        manager.ad = null
        AppOpenAdStarter.adState.postValue(AdState.DismissedState)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        manager.ad = null
        AppOpenAdStarter.adState.postValue(AdState.DismissedState)
    }

    override fun onAdShowedFullScreenContent() {
    }
}
