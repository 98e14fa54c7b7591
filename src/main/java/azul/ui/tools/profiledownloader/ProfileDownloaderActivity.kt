package azul.ui.tools.profiledownloader

import android.annotation.SuppressLint
import androidx.activity.viewModels
import app.databinding.WebPageBinding
import azul.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * The profile-picture tool (activity_profile). The page given as [EXTRA_PAGE_URL] loads in the web
 * view; SearchClickListener types the id into the page's search field and submits it, and
 * ScriptResultCallback shows the counts and the image the page answers with. An interstitial ad is
 * loaded when the screen opens and shown on search once one is ready.
 */
class ProfileDownloaderActivity : InjectableActivity<WebPageBinding>() {

    override val viewModel: ComponentViewModel by viewModels()

    var interstitialAd: InterstitialAd? = null

    override fun getLayoutId(): Int = R.layout.activity_profile

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupViews() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = ProfileWebViewClient(this)
        intent.getStringExtra(EXTRA_PAGE_URL)?.let { binding.webView.loadUrl(it) }

        InterstitialAd.load(
            this,
            getString(R.string.default_interstitial_ad_id),
            AdRequest.Builder().build(),
            InterstitialLoadCallback(this)
        )

        binding.btnSearch.setOnClickListener(
            SearchClickListener(this, FIND_FIELD, FOCUS_FIELD, CLEAR_FIELD, INPUT_EVENT, IMAGE_SOURCE)
        )
    }

    companion object {
        /** The address of the page the tool searches. */
        const val EXTRA_PAGE_URL = "page_url"

        // The page-side script SearchClickListener joins around the typed id: it finds the page's
        // search field as inputField and makes the input event that tells the page it changed.
        private const val FIND_FIELD =
            "var inputField = document.querySelector('input[type=\"text\"], input[type=\"search\"]');"
        private const val FOCUS_FIELD = "inputField.focus();"
        private const val CLEAR_FIELD = "inputField.value = '';"
        private const val INPUT_EVENT = "var event = new Event('input', { bubbles: true });"

        /** The source of the profile image on the answer page (null when there is none). */
        private const val IMAGE_SOURCE =
            "(function() { var img = document.querySelector('.photo img'); return img ? img.src : null; })()"
    }
}
