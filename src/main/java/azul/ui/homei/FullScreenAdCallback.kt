/*
 * Resets fragment and view model state on full-screen ad lifecycle events. Dismissal and
 * impression clear the loaded ad and the fragment's ad reference; dismissal and failure mark the
 * ad not showing, while impression marks it showing. Every event except a click stops refreshing,
 * and loading is cleared only once the server list has entries.
 */
package azul.ui.homei

import azul.provider.AdLoader
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class FullScreenAdCallback(val fragment: MainFragment) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        AdLoader.loadedAd.setValue(null)
        AdLoader.loadedAd.postValue(null)
        fragment.fullScreenAd = null
        fragment.isAdShowing = false

        fragment.viewModel.setRefreshing(false)
        fragment.viewModel.adLoading.setValue(false)
        // With a null or empty server list the loading state stays on, so the UI keeps waiting for
        // servers after the ad.
        if (!fragment.viewModel.serverList.value.isNullOrEmpty()) {
            fragment.viewModel.setLoading(false)
        }
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        fragment.fullScreenAd = null
        fragment.isAdShowing = false

        fragment.viewModel.adLoading.setValue(false)

        fragment.viewModel.setRefreshing(false)
        if (!fragment.viewModel.serverList.value.isNullOrEmpty()) {
            fragment.viewModel.setLoading(false)
        }
    }

    override fun onAdImpression() {
        AdLoader.loadedAd.setValue(null)
        AdLoader.loadedAd.postValue(null)
        fragment.fullScreenAd = null
        fragment.isAdShowing = true

        fragment.viewModel.adLoading.setValue(false)

        fragment.viewModel.setRefreshing(false)
        if (!fragment.viewModel.serverList.value.isNullOrEmpty()) {
            fragment.viewModel.setLoading(false)
        }
    }

    override fun onAdShowedFullScreenContent() {
        fragment.viewModel.setRefreshing(false)
        if (!fragment.viewModel.serverList.value.isNullOrEmpty()) {
            fragment.viewModel.setLoading(false)
        }
    }

    override fun onAdClicked() {}
}
