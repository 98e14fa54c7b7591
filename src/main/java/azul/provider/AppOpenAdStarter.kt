package azul.provider

import android.content.Context
import androidx.lifecycle.MutableLiveData
import azul.ui.homei.MainAzulActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import prefs.PreferenceStore

class AppOpenAdStarter(
    private val context: Context,
    private val configProvider: PreferenceStore
) {

    /**
     * Shared by all instances, so observers see state from any starter.
     */
    companion object {
        /** Static observer that UI can subscribe to */
        val adState = MutableLiveData<AdState>()
    }

    // --- Mutable state flags ---
    var ad: AppOpenAd? = null
    var isLoading = false

    /** Shows the app-open ad of [adUnitId] at launch (loaded first, as initAndLoad does). */
    fun show(activity: MainAzulActivity, adUnitId: String) = initAndLoad(activity, adUnitId)

    /**
     * Public entry point — when no plan days remain, initializes the Mobile Ads SDK
     * then loads the App Open ad.
     */
    fun initAndLoad(
        activity: MainAzulActivity,
        adUnitId: String
    ) {
        // Missing plan data counts as 0 days, so users without a plan take the ad path. Only a
        // positive daysRemaining skips it.
        val isDowngraded = configProvider.getPlanRes()?.daysRemaining
            ?: 0
        if(isDowngraded<=0) {
            // The SDK is initialized on every call in this path, before the account check, so
            // inactive accounts still initialize it.
            MobileAds.initialize(activity, InitCompleteListener(0))
            val accountInfo = configProvider.getAccount()

            if (accountInfo?.isActive == false) {
                // Inactive accounts report Dismissed here, not Failed as in AppOpenAdManager.
                adState.postValue(AdState.DismissedState)
                return
            }

            if (isLoading || ad != null) return
            isLoading = true

            val request = AdRequest.Builder().build()
            AppOpenAd.load(
                context,
                adUnitId,
                request,
                AppOpenLoadCallback(this, activity)
            )
        }
    }
}
