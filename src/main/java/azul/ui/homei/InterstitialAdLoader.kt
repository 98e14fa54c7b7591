/*
 * Acts as the Mobile Ads initialization listener. When the SDK reports that initialization is
 * done, it builds a default ad request and starts loading an interstitial for adUnitId.
 * InterstitialLoadCallback gets the outcome along with the fragment and activity.
 */
package azul.ui.homei

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Loads an interstitial ad once the Mobile Ads SDK has been initialized.
 */
class InterstitialAdLoader(
    private val activity: FragmentActivity,
    private val adUnitId: String,
    private val fragment: MainFragment
) : OnInitializationCompleteListener {

    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        val adRequest: AdRequest = AdRequest.Builder().build()
        val context: Context = activity
        val callback = InterstitialLoadCallback(fragment, activity)
        // The status argument is never read, so loading starts whatever status is reported.
        InterstitialAd.load(context, adUnitId, adRequest, callback)
    }
}
