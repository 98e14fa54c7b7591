package azul.provider

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import azul.network.repositories.ConfigRepositoryBase
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import app.v2ray.V2rayConfig
import kotlinx.coroutines.CoroutineScope
import prefs.PreferenceStore

/**
 * AppOpenAdManager
 *
 * A small helper for loading and showing App Open Ads
 * (AppOpenAd + fullScreenContentCallback).
 */
class AppOpenAdManager(private val activity: Activity, private val preferences: PreferenceStore) {

    // --- Public state ---
    var ad: AppOpenAd? = null
    var isLoading = false

    // Simple callback so UI can update or hide loading indicators
    var onStateChanged: (AdState) -> Unit = {}
    val adState = MutableLiveData<AdState>()

    /**
     * Public method to trigger load.
     */
    fun loadAd(adUnitId: String, activity: Activity, configRepository: ConfigRepositoryBase, userInfo: V2rayConfig?, scope: CoroutineScope) {
        // Only an account explicitly marked inactive fails here. A null account or a null isActive
        // still goes on to load.
        val accountInfo = preferences.getAccount()

        if(accountInfo?.isActive==false){
            val failed = AdState.FailedState
            onStateChanged(failed)
            adState.postValue(failed)
            return
        }
        // At most one load is in flight and one ad held at a time. Repeat calls are ignored until
        // the callback resets isLoading or clears ad.
        if (isLoading || ad != null) return
        isLoading = true

        val request = AdRequest.Builder().build()
        // The SDK is given the constructor's activity, while the callback shows the ad on the
        // activity passed to this method.
        AppOpenAd.load(
            this.activity,
            adUnitId,
            request,
            AppOpenManagerLoadCallback(this,scope, userInfo, configRepository, activity)
        )
    }
}
