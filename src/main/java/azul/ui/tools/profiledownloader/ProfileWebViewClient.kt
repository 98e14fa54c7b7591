/*
 * When a page finishes loading, this runs a script that clicks the page's photo-tab element and
 * clears the activity's loading state after a delay.
 */
package azul.ui.tools.profiledownloader

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProfileWebViewClient(private val activity: ProfileDownloaderActivity) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)

        // Launched on the view model's scope, so the 4000 ms wait suspends instead of holding up
        // the page callback.
        activity.viewModel.viewModelScope.launch {
            delay(4000)

            activity.viewModel.setLoading(false)
        }

        activity.binding.webView.loadUrl("javascript:(function() {" +
                "   document.getElementById('photo-tab').click();" +
                "})()")
    }
}
