/*
 * Holds the current interstitial ad and its state, publishing the state both through LiveData and
 * through the onStateChanged function. Loading hands control to InterstitialLoadCallback, which
 * stores and shows the ad. The ad's full-screen callback later clears it.
 */
package azul.provider

import androidx.lifecycle.MutableLiveData
import app.navigation.KindCallback
import app.v2ray.V2rayConfig
import azul.network.repositories.ConfigRepositoryBase
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.CoroutineScope
import prefs.PreferenceStore
import android.app.Activity

class InterstitialAdManager(val context: Activity, val preferences: PreferenceStore) {

    var interstitialAd: InterstitialAd? = null
    val stateLiveData = MutableLiveData<AdState>()
    /**
     * A replaceable listener that is called directly next to each LiveData post, so callers can
     * assign their own function to hear state changes.
     */
    var onStateChanged: (AdState) -> Unit = KindCallback(19)

    fun loadInterstitialAd(
        adUnitId: String,
        activity: Activity,
        repo: ConfigRepositoryBase,
        profile: V2rayConfig?,
        adLabel: String,
        scope: CoroutineScope
    ) {
        // A premium account gets FailedState and no request. A null account falls through and
        // loads.
        if (preferences.currentAccount()?.isPremium() == true) {
            onStateChanged(AdState.FailedState)
            stateLiveData.postValue(AdState.FailedState)
            return
        }

        // Drops any earlier ad before requesting a new one, so a stale ad is not kept if the new
        // load fails.
        interstitialAd?.let {
            interstitialAd = null
        }

        val adRequest = AdRequest.Builder().build()
        // The request uses the manager's context, while the callback gets the separate activity it
        // will show the ad on.
        InterstitialAd.load(
            context,
            adUnitId,
            adRequest,
            InterstitialLoadCallback(this, scope, profile, adLabel, repo, activity)
        )
    }
}
