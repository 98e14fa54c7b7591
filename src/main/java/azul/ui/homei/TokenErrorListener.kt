/*
 * Acts as both a failure listener and a consent-info success listener for MainAzulActivity. On
 * consent success it loads the consent form and shows it when required; on failure it logs the
 * error and launches a follow-up coroutine chosen by variant.
 */
package azul.ui.homei

import azul.checker.ErrorLogger
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class TokenErrorListener(
    private val activity: MainAzulActivity,
    private val variant: Int
) : OnFailureListener, OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, ConsentFormCallback(0))
    }
    override fun onFailure(e: Exception) {
        // Variant 0 retries through TokenRetryCoroutine; any other variant runs
        // DelayedStartCoroutine. Each logs under a different tag.
        when (variant) {
            0 -> {
                activity.preferenceManager.logError("error_" + e.message)
                activity.viewModel.viewModelScope.launch {
                    TokenRetryCoroutine(activity)
                }
                ErrorLogger.log(Throwable("Error-g-tok-b=> " + e.message))
            }
            else -> {
                activity.preferenceManager.logError("error_" + e.message)
                activity.viewModel.viewModelScope.launch {
                    DelayedStartCoroutine(activity)
                }
                ErrorLogger.log(Throwable("Error-g-tok=> " + e.message))
            }
        }
    }
}
