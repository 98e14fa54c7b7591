/*
 * Applies a fetched app configuration to the main activity. When the android section is present,
 * it cancels the config timeout, sets the pre-today animation view, stores the base URL and
 * re-saves the config key. The remaining steps are guarded by the activity's configHandled flag.
 * These are the disable or notice dialog, update prompts, integrity token refresh and consent
 * request. A null config or null android section does nothing at all.
 */
package azul.ui.homei

import azul.R
import azul.checker.ViewUtils
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import dialog.DialogHelper
import java.util.Locale
import app.v2ray.GetConfigRes

@Suppress("DuplicatedCode")
internal class AppConfigHandler(private val receiver: MainAzulActivity) :
    kotlin.jvm.functions.Function1<GetConfigRes?, kotlin.Unit> {
    override fun invoke(config: GetConfigRes?) {
        config?.android?.let {
            // Cancelling and clearing the job here stops the pending timeout from running once a
            // config has arrived.
            receiver.configTimeoutJob?.cancel()
            receiver.configTimeoutJob = null
            // The pre-today view changes only when preTodayEnabled is true; otherwise it keeps its
            // current state. A null preTodayCount counts as 0. For example, count 3 hides the
            // view, while count 0 with the animation enabled shows it.
            if (it.preTodayEnabled == true) {
                if ((it.preTodayCount ?: 0) > 0) {
                    ViewUtils.hide(receiver.binding.laPreToday)
                } else {
                    if (it.preTodayAnimationEnabled == true) {
                        ViewUtils.show(receiver.binding.laPreToday)
                        // If the animation string is null or empty, the view stays shown with
                        // whatever animation it already had.
                        if (it.preTodayAnimation?.isNotEmpty() == true) {
                            receiver.binding.laPreToday.setAnimationFromJson(
                                it.preTodayAnimation
                            )
                        }
                    } else {
                        ViewUtils.hide(receiver.binding.laPreToday)
                    }
                }
            }
            // This runs for every non-null android section, before the configHandled check, so
            // later configs still update B_URL.
            receiver.preferenceManager.putString(
                receiver.preferenceManager.sharedPreferences,
                "B_URL",
                it.baseUrl,
            )
            // The key comes from the previously saved config, not from this response. The inner it
            // shadows the android section, and an empty key is not written back.
            receiver.preferenceManager.getSavedConfig()?.configKey?.let {
                if (it.isNotEmpty()) {
                    receiver.preferenceManager.saveConfigKey(it)
                }
            }
            if (!receiver.configHandled) {
                // The flag is set before any dialog is shown. A second config delivery therefore
                // skips the dialogs, the integrity step and the consent step.
                receiver.configHandled = true
                // Only an explicit false disables the app; null falls through to the normal
                // branch. Confirming the dialog exits the process with status 0.
                if (it.appEnabled == false) {
                    DialogHelper.showMessage(
                        receiver,
                        receiver.getString(2132017242),
                        it.message.toString(),
                        receiver.getString(R.string._OK).uppercase(Locale.ROOT),
                        onPositive = {
                            Runtime.getRuntime().exit(0)
                        },
                        onNegative = {}
                    )
                } else {
                    // A non-empty message is shown as a notice, and an update dialog may follow
                    // it, so both can appear.
                    if (it.message?.isNotEmpty() == true) {
                        DialogHelper.showMessage(
                            receiver,
                            receiver.getString(2132017242),
                            it.message.toString(),
                            receiver.getString(R.string._OK).uppercase(Locale.ROOT),
                            onPositive = {},
                            onNegative = {}
                        )
                    }
                    // Update dialogs when the server asks for a version code above 7000926.
                    if (7000926 < (it.forceUpdateVersion ?: 0)) {
                        // A force update takes precedence over a recommended one. For example,
                        // forceUpdateVersion 7000930 shows the two-button store/website choice,
                        // and the recommended check is not reached. A null version counts as 0.
                        DialogHelper.showChoice(
                            receiver,
                            receiver.getString(R.string.update_recommended),
                            receiver.getString(R.string.update_recommended_msg),
                            "Google".uppercase(Locale.ROOT),
                            "Website".uppercase(Locale.ROOT),
                            false,
                            {
                                receiver.openStoreLink()
                            },
                            {
                                receiver.openWebsiteLink()
                            }
                        )
                    } else {
                        // This check runs only when no force update applies. For example, force
                        // null and recommended 7000927 show the store prompt, and its Later button
                        // does nothing.
                        if (7000926 < (it.recommendedUpdateVersion ?: 0)) {
                            DialogHelper.showMessage(
                                receiver,
                                receiver.getString(R.string.update_recommended),
                                receiver.getString(R.string.update_recommended_msg),
                                receiver.getString(2132018066),
                                receiver.getString(R.string._Later),
                                onPositive = {
                                    receiver.openStoreLink()
                                },
                                onNegative = {}
                            )
                        }
                    }
                }
                if (it.integrityCheck == true) {
                    // The token is reused only when three things hold: a stored LAST_UPDATE_DATE,
                    // a non-null token, and a token that does not contain "error" in any letter
                    // case. Otherwise the token is cleared and requested again at once.
                    if (receiver.preferenceManager.sharedPreferences.getLong("LAST_UPDATE_DATE", 0) != 0L &&
                        receiver.preferenceManager.getIntegrityToken() != null &&
                        (receiver.preferenceManager.getIntegrityToken()?.lowercase(Locale.ROOT)
                            ?.contains("error") != true)
                    ) {
                        val lastUpdateDate =
                            receiver.preferenceManager.sharedPreferences.getLong("LAST_UPDATE_DATE", 0)
                        val currentTime = System.currentTimeMillis()
                        val timeDifference = currentTime - lastUpdateDate
                        // The interval is read from the saved config, with a default of 30 minutes
                        // (1,800,000 ms). For example, a last update 40 minutes ago with the
                        // default clears the token and requests a new one.
                        val threshold =
                            receiver.preferenceManager.getSavedConfig()?.integrityInterval ?: (1000L * 60 * 30)
                        if (timeDifference >= threshold) {
                            receiver.preferenceManager.setIntegrityToken(null)
                            receiver.requestIntegrityToken()
                        }
                    } else {
                        receiver.preferenceManager.setIntegrityToken(null)
                        receiver.requestIntegrityToken()
                    }
                }
                if (it.consentRequired == true) {
                    val params =
                        ConsentRequestParameters()
                    val consentInformation =
                        UserMessagingPlatform.getConsentInformation(receiver)
                    // The request uses default parameters, with MainActivityCallbacks(receiver, 2)
                    // as the success listener. The failure listener is an empty lambda, so errors
                    // are ignored.
                    consentInformation.requestConsentInfoUpdate(receiver, params, MainActivityCallbacks(receiver, 2), {}
                    )
                }
            }
        }
    }
}
