/*
 * Keeps the activity's interstitialAd field set to a loaded ad only while it is still usable. A
 * successful load stores the ad and attaches a full-screen callback, and a failed load, a
 * dismissal or a failed show resets the field to null.
 */
package azul.ui.tools.profiledownloader

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback(private val activity: ProfileDownloaderActivity) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        activity.interstitialAd = null
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        activity.interstitialAd = ad

        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Cleared after dismissal, so the later activity.interstitialAd?.show call in
                // SearchClickListener skips an ad that was already shown.
                activity.interstitialAd = null
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                activity.interstitialAd = null
            }

            override fun onAdShowedFullScreenContent() {
            }

            override fun onAdClicked() {
            }

            override fun onAdImpression() {
            }
        }
    }
}
