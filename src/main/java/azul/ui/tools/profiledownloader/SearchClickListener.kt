/*
 * Runs a search on the page shown in the activity's WebView. For non-empty input it shows any
 * loaded interstitial, writes the escaped text into the page's input through the given script
 * fragments, and after 500 ms clicks the submit button. Ten seconds later it clears the loading
 * state and passes the image source and the three counts to ScriptResultCallback.
 */
package azul.ui.tools.profiledownloader

import android.view.View
import androidx.lifecycle.viewModelScope
import azul.checker.ViewHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchClickListener(
    private val activity: ProfileDownloaderActivity,
    private val findField: String,
    private val focusField: String,
    private val clearField: String,
    private val inputEvent: String,
    private val imageSource: String
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The result of validate is not used here. The empty check below decides whether the
        // search runs.
        ViewHelper.validate(activity.binding.tilId, activity.binding.etId.text.toString(), "Not valid")

        if (activity.binding.etId.text.toString().isNotEmpty()) {
            activity.interstitialAd?.show(activity)

            // Escaped so the input cannot leave the JavaScript string literal
            val searchKey = activity.binding.etId.text.toString()
                .replace("\\", "\\\\")
                .replace("'", "\\'")

            // The joined script uses inputField and event, so the findField and inputEvent fragments
            // have to define them. Their order matters.
            activity.binding.webView.evaluateJavascript(
                findField + focusField + clearField +
                        "inputField.value = '$searchKey" +
                        "';$inputEvent" +
                        "inputField.dispatchEvent(event);", null
            )

            // Set to true here. It is cleared by the nested coroutine after the 10-second wait, or
            // by ProfileWebViewClient four seconds after a page finishes.
            activity.viewModel.setLoading(true)

            activity.viewModel.viewModelScope.launch {
                delay(500)

                activity.binding.webView.evaluateJavascript(
                    "javascript:(function() {\n" +
                            "            var viewButton = document.querySelector('.submit');\n" +
                            "            if (viewButton) viewButton.click();\n" +
                            "        })()", null
                )

                // Because this launch is nested inside the first one, the reads start about 10.5 s
                // after the click.
                activity.viewModel.viewModelScope.launch {
                    delay(10000)

                    activity.viewModel.setLoading(false)

                    activity.binding.webView.evaluateJavascript(imageSource, ScriptResultCallback(1, activity))

                    // Each count keeps only its digits, so "3.4K followers" becomes "34". The
                    // script returns a quoted, comma-joined string, which ScriptResultCallback
                    // splits into three values.
                    activity.binding.webView.evaluateJavascript("""
                    var posts = document.querySelector('.list p:nth-child(1)').textContent.replace(/\D+/g, '');
                    var followers = document.querySelector('.list p:nth-child(2)').textContent.replace(/\D+/g, '');
                    var following = document.querySelector('.list p:nth-child(3)').textContent.replace(/\D+/g, '');

                    // Send the values to the Android side
                    posts + ',' + followers + ',' + following;
                    """, ScriptResultCallback(0, activity)
                    )
                }
            }
        }
    }
}
