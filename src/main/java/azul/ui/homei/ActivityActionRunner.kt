/*
 * Runs one activity-level action picked by an integer code, so one class can serve as a
 * no-argument callback for buttons and dialogs. Codes 2, 5 and 6 form a confirm flow: code 2 opens
 * a dialog whose yes and no buttons are new runners with codes 5 and 6. Several codes read account
 * fields from the preference manager, where the account may be null. Any unlisted code ends the
 * session and stops the process.
 */
package azul.ui.homei

import azul.R
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import azul.base.ActionCallback
import azul.checker.ClipboardHelper
import azul.checker.ErrorLogger
import dialog.DialogHelper
import java.util.Locale

/**
 * The code is fixed at construction, so every call repeats the same action.
 */
internal class ActivityActionRunner(
    private val activity: MainAzulActivity,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                try {
                    // A null account gives a null handle, which is treated the same as an empty
                    // one.
                    val telegramHandle = activity.preferenceManager.account?.telegramHandle

                    // Without a handle the contact URL is opened instead; if that also throws, the
                    // error is logged and version info is shown.
                    if (telegramHandle.isNullOrEmpty()) {
                        try {
                            activity.startActivity(
                                Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse(activity.preferenceManager.account?.contactUrl)
                                )
                            )
                        } catch (exception: Exception) {
                            ErrorLogger.log(exception)
                            activity.showVersionInfo()
                        }
                    } else {
                        activity.startActivity(
                            Intent(
                                "android.intent.action.VIEW",
                                Uri.parse("tg://resolve?domain=$telegramHandle")
                            )
                        )
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                    try {
                        activity.startActivity(
                            Intent(
                                "android.intent.action.VIEW",
                                Uri.parse(activity.preferenceManager.account?.contactUrl)
                            )
                        )
                    } catch (e2: Exception) {
                        ErrorLogger.log(e2)
                        activity.showVersionInfo()
                    }
                }
            }
            1 -> {
                val preferenceManager = activity.preferenceManager
                // The policy is marked accepted before the dialog appears, so it is stored
                // whichever way the dialog is closed.
                preferenceManager.put(preferenceManager.store, "ACCEPT_POLICY_V2", true)
                val title = activity.getString(2132017265)
                val message="${activity.getString(R.string.v3_payment_message1)}\n${activity.getString(R.string.v3_payment_message2)}"
                val positiveText = activity.getString(R.string.continue_)
                // Both buttons get an ActionCallback built from this runner's code, and no
                // negative label is passed.
                DialogHelper.showDialog(
                    activity, title, message, positiveText, null,
                    ActionCallback(action),
                    ActionCallback(action)
                )
            }
            2 -> {
                // Nothing is cleared until the user answers yes (code 5).
                val title = activity.getString(R.string.delete_account)
                val message = activity.getString(R.string.are_you_sure_you_want_to_delete_your_account)
                val positiveText = activity.getString(R.string.yes).uppercase(Locale.ROOT)
                val negativeText = activity.getString(R.string.no).uppercase(Locale.ROOT)
                DialogHelper.showDialog(
                    activity, title, message, positiveText, negativeText,
                    ActivityActionRunner(activity,5),
                    ActivityActionRunner(activity,6)
                )
            }
            3 -> {
                // Clears stored preferences at once, with no confirmation step, unlike code 5.
                activity.preferenceManager.clear()
            }
            4 -> {
                val preferenceManager = activity.preferenceManager
                // The maintenance flag is reset to an empty string before the version URL is
                // reloaded.
                preferenceManager.put(preferenceManager.store, "SERVER_MAINTENANCE", "")
                activity.loadVersionUrl()
            }
            5 -> {
                // After confirmed deletion, preferences are cleared first and an in-app review is
                // requested next.
                activity.preferenceManager.clear()
                activity.requestInAppReview()
            }
            6 -> {
                // No keeps the account and its data.
            }
            7 -> {
                Toast.makeText(activity, activity.getString(R.string.copied), Toast.LENGTH_SHORT).show()
                ClipboardHelper.copyText(activity, activity.preferenceManager.account?.telegramHandle.toString())
            }
            8 -> {
                activity.finish()
            }
            9 -> {
                // Opens the app's Play Store page, built from its package name; code 11 does the
                // same.
                activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)))
            }
            10 -> {
                // With no stored website link there is nothing to open.
                val websiteUrl = activity.preferenceManager.account?.websiteUrl ?: return
                activity.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(websiteUrl)
                    )
                )
            }
            11 -> {
                activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)))
            }
            12 -> {
                // Codes 12 and 13 both reload the version URL.
                activity.loadVersionUrl()
            }
            13 -> {
                activity.loadVersionUrl()
            }
            else -> {
                // The session is marked inactive before every activity in the task is closed and
                // the process exits.
                activity.preferenceManager.setSessionActive(false)
                activity.finishAffinity()
                System.exit(0)
                activity.finish()
            }
        }
    }
}
