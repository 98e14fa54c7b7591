/*
 * Receives the result of an interstitial ad load and copies it into AdStateStore, the fragment's
 * ad fields and the view model's flags. A failure clears the stored ad state and the fragment's
 * ad. A success stores the ad, sets it up and shows it at once over the given activity.
 */
package azul.ui.homei

import azul.provider.AdState
import azul.provider.AdStateStore
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

public class InterstitialLoadCallback(
    
    private val fragment: MainFragment,
    
    private val activity: androidx.fragment.app.FragmentActivity,
) : InterstitialAdLoadCallback() {
	public override fun onAdFailedToLoad(adError: LoadAdError) {
		val adState = AdStateStore.interstitialState
		adState.setValue(null)
		adState.postValue(null)
		
		fragment.interstitialAd = null
		fragment.interstitialLoaded = false
		fragment.viewModel.refreshing = false
		// Auto-connect is switched off after both a failed and a successful load.
		fragment.viewModel.autoConnect.setValue(false)
		
		// Stop the loading state only when servers are already available
		val servers = fragment.viewModel.serversView.value as List<*>?
		if (servers != null && !servers.isEmpty()) {
			fragment.viewModel.setLoading(false)
		}
	}
	
	public override fun onAdLoaded(ad: InterstitialAd) {
		val adState = AdStateStore.interstitialState
		val loadedState = AdState.LoadedState
		adState.setValue(loadedState)
		adState.postValue(loadedState)
		
		fragment.interstitialLoaded = true
		fragment.interstitialAd = ad
		fragment.viewModel.autoConnect.setValue(false)
		
		// The callback is attached before show, so FullScreenAdCallback is already in place when
		// the ad appears.
		fragment.interstitialAd?.setFullScreenContentCallback(FullScreenAdCallback(fragment))
		fragment.interstitialAd?.setImmersiveMode(true)
		fragment.interstitialAd?.show(activity)
	}
}
