/*
 * Runs one of many main-screen actions, chosen by kind, when invoked as a callback: connect
 * clicks, loading an ad before adding time, toggling the bottom sheet, logout and support links.
 * Instances are passed to DialogHelper as button callbacks, so one action leads to another. Kind 3
 * can open dialogs whose positive buttons run kind 8 or kind 9, and kind 5 opens a dialog whose
 * positive button runs kind 11. All state lives on the fragment, its view model and
 * preferencesManager, and every path that returns yields Unit.
 */
package azul.ui.homei

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import azul.SagerNet
import azul.provider.AdmobRewarded
import azul.provider.AppOpenAdManager
import azul.provider.InterstitialAdManager
import azul.provider.InitCompleteListener
import azul.base.ActionCallback
import azul.checker.ErrorLogger
import azul.checker.hide
import azul.checker.show
import azul.ui.homei.MainViewModel.ViewState.Disconnected
import azul.ui.homei.MainViewModel.ViewState.Connecting
import azul.ui.homei.MainViewModel.ViewState.Failed
import azul.ui.homei.MainViewModel.ViewState.FullConnected
import com.google.android.gms.ads.MobileAds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dialog.DialogHelper
import kotlinx.coroutines.launch
import java.util.Locale

class MainFragmentAction(
    val fragment: MainFragment,
    val kind: Int,
) : () -> Any {
    /**
     * kind is read on each call, so an instance always runs the same action; branches either
     * return Unit early or fall through to the final return Unit.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // Kind 0 adds time by showing an ad. A stored remaining time of exactly 0 means
                // nothing is available, so both counters are reset and the connection is stopped
                // instead.
                val remainingTime = fragment.preferencesManager.getRemainingTime()
                if (remainingTime == 0L) {
                    (fragment.activity as MainAzulActivity).showSnackbar("Not available! please try later.")
                    fragment.preferencesManager.setRemainingTime(0L)

                    fragment.preferencesManager.setAddedTime(0L)
                    fragment.stopConnection("btnAddTime")
                } else {
                    fragment.viewModel.setLoading(true)
                    // The timeout coroutine runs in viewModelScope, so it ends with the view model
                    // rather than the fragment, and it starts before any ad load is tried.
                    fragment.viewModel.viewModelScope.launch { ConnectTimeoutCoroutine(fragment).run() }
                    val activity = fragment.activity
                    if (activity != null) {
                        // The ad SDK is initialized on every click before a manager loads; the
                        // whole ad part is skipped when the fragment has no activity.
                        MobileAds.initialize(activity, InitCompleteListener(1))
                        val adId = fragment.accountOrNull()?.adUnitId()
                        // With no account or no ad type, the fallback is the same resource string
                        // that the rewarded branch tests, so the rewarded ad loads by default.
                        val adType = fragment.accountOrNull()?.adType() ?: fragment.getString(2132017899)
                        // The three checks are separate ifs, not else-ifs, and adId falls back to
                        // a per-type default unit string when the account gives none.
                        if (adType == fragment.getString(2132017257)) {
                            val appOpenAdManager = AppOpenAdManager(activity, fragment.preferencesManager)
                            appOpenAdManager.loadAd(adId ?: fragment.getString(2132017246), activity, fragment.viewModel.configRepository, fragment.preferencesManager.getCurrentServer(), fragment.viewModel.viewModelScope)
                            // remainingTime is captured before loading, so the callback sees the value
                            // from the click. The last argument tells the three ad types apart.
                            appOpenAdManager.onStateChanged = { UiStateHandler(fragment, remainingTime, 0)(it) }
                        }
                        if (adType == fragment.getString(2132017573)) {
                            val interstitialAdManager = InterstitialAdManager(activity, fragment.preferencesManager)
                            interstitialAdManager.loadInterstitialAd(adId ?: fragment.getString(2132017574), activity, fragment.viewModel.configRepository, fragment.preferencesManager.getCurrentServer(), "4- connected", fragment.viewModel.viewModelScope)
                            interstitialAdManager.onStateChanged = { UiStateHandler(fragment, remainingTime, 1)(it) }
                        }
                        if (adType == fragment.getString(2132017899)) {
                            val admobRewarded = AdmobRewarded(activity, fragment.preferencesManager)
                            admobRewarded.loadAd(adId ?: fragment.getString(2132017897), activity, fragment.viewModel.configRepository, fragment.preferencesManager.getCurrentServer(), "1- connected app open", fragment.viewModel.viewModelScope, true)
                            admobRewarded.onStateChanged = { UiStateHandler(fragment, remainingTime, 2)(it) }
                        }
                    }
                }
                return Unit
            }
            1 -> {

                // Kind 1 reconnects after a config update: progress shows, the change button
                // hides, actionOne is disabled and auto-connect is turned off before reconnect
                // runs.
                fragment.binding.pbCurrentConfig.show()
                fragment.binding.btnChange.hide()
                fragment.pendingConnect = true
                fragment.binding.header.actionOne.isCheckable = false
                fragment.binding.header.actionOne.isEnabled = false
                fragment.viewModel.isAutoConnect = false
                fragment.viewModel.reconnect("upd")
                fragment.collapseBottomSheet()
                return Unit
            }
            2 -> {
                // Kind 2 toggles the bottom sheet; states other than collapsed and expanded, such
                // as dragging or settling, are left alone.
                val sheetState = fragment.bottomSheetBehavior.state
                if (sheetState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // The sheet expands only for non-premium users, with a null isPremium counting
                    // as non-premium, and only while not connected, failed, connecting or paused;
                    // otherwise it stays collapsed.
                    if (!(fragment.preferencesManager.isPremium() == true) && !(fragment.viewModel.connectionStateView.value is FullConnected || fragment.viewModel.connectionStateView.value is Failed || fragment.viewModel.isPaused == true || fragment.viewModel.connectionStateView.value is Connecting)) {
                        fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                } else if (sheetState == BottomSheetBehavior.STATE_EXPANDED) {
                    fragment.collapseBottomSheet()
                }
                return Unit
            }
            3 -> {
                val binding = fragment.binding
                // Kind 3 handles the connect button and does nothing while textThirteen shows this
                // resource string.
                if (binding.textThirteen.text == fragment.getString(2132017219)) return Unit
                fragment.firstConnect = true
                val isBlocked = fragment.accountOrNull()?.isBlocked()
                // A null isBlocked, as when there is no account, counts as not blocked; a blocked
                // account gets a dialog whose positive button runs kind 8.
                if (isBlocked == true) {
                    val activity = fragment.activity
                    if (activity != null) {
                        val title = fragment.getString(2132017242)
                        val message = fragment.getString(2132017785)
                        val positiveLabel = fragment.getString(2132018022)
                        DialogHelper.showDialog(activity, title, message, positiveLabel, null, MainFragmentAction(fragment, 8), ActionCallback(2))
                    }
                } else {
                    val checkRunning = fragment.hasRunningCheck
                    val interstitialShown = fragment.verifyPromptCount
                    // With no running check, the prompt appears once per cycle: count 0 shows it
                    // and sets 1, the next click resets the count to 0 and proceeds, and the third
                    // click prompts again. A running check skips the prompt and resets the count.
                    if (!checkRunning && interstitialShown < 1) {
                        fragment.verifyPromptCount = interstitialShown + 1
                        if (fragment.activity != null) {
                            val activity = fragment.activity
                            if (activity != null) {
                                val title = fragment.getString(2132017749)
                                val message = fragment.getString(2132018106)
                                val positiveLabel = fragment.getString(2132017511)
                                DialogHelper.showDialog(activity, title, message, positiveLabel, null, ActionCallback(2), ActionCallback(2))
                            }
                        }
                    } else {
                        fragment.verifyPromptCount = 0
                        // While connecting, or while textTwo reads Starting..., a confirm dialog
                        // is shown instead of connecting again; its positive button runs kind 9.
                        if (fragment.viewModel.connectionStateView.value is Connecting || fragment.binding.textTwo.text == "Starting...") {
                            try {
                                val activity = fragment.activity
                                if (activity != null) {
                                    val title = fragment.getString(2132017378)
                                    val message = fragment.getString(2132017264)
                                    val positiveLabel = fragment.getString(2132018116)
                                    val negativeLabel = fragment.getString(2132017752)
                                    DialogHelper.showDialog(activity, title, message, positiveLabel, negativeLabel, MainFragmentAction(fragment, 9), ActionCallback(2))
                                }
                            } catch (e: Exception) {
                                // If the dialog cannot be shown, the click falls back to a normal
                                // connect with pause cleared.
                                ErrorLogger.log(e)
                                fragment.viewModel.isPaused = false
                                fragment.onConnectClicked()
                            }
                        } else {
                            fragment.viewModel.isPaused = false
                            fragment.onConnectClicked()
                        }
                    }
                }
                return Unit
            }
            // Kinds 4 and 7 only clear the stored preferences; kind 6 does the same and then shows
            // version info.
            4 -> {
                (fragment.preferencesManager).clear()
            }
            5 -> {
                // Kind 5 asks for confirmation before logout and its positive button runs kind 11;
                // requireActivity throws when the fragment is detached.
                val activity = fragment.requireActivity()
                val title = fragment.getString(2132017600)
                val message = fragment.getString(2132017262)
                val positiveText = fragment.getString(2132018116)
                // Locale.ROOT keeps the uppercasing independent of the device locale, for instance
                // of the Turkish dotted i.
                val positiveLabel = positiveText.uppercase(Locale.ROOT)
                val negativeText = fragment.getString(2132017752)
                val negativeLabel = negativeText.uppercase(Locale.ROOT)
                DialogHelper.showDialog(activity, title, message, positiveLabel, negativeLabel, MainFragmentAction(fragment, 11), ActionCallback(2))
            }

            6 -> {
                fragment.preferencesManager.clear()
                (fragment.activity as MainAzulActivity).showVersionInfo()
            }

            7 -> {
                fragment.preferencesManager.clear()
            }

            8 -> {
                try {
                    val contact = fragment.accountOrNull()?.contact()?.takeIf { it.isNotEmpty() }
                    if (contact != null) {
                        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=$contact")))
                    } else {
                        try {
                            val clientUrl = fragment.accountOrNull()?.supportUrl()
                            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(clientUrl)))
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                            fragment.onLinkOpenFailed()
                        }
                    }
                } catch (e: Exception) {
                    // Any failure opening the contact link, such as no app handling the tg scheme,
                    // retries with the support URL; if that also fails, onLinkOpenFailed is
                    // called.
                    ErrorLogger.log(e)
                    try {
                        val clientUrl = fragment.accountOrNull()?.supportUrl()
                        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(clientUrl)))
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                        fragment.onLinkOpenFailed()
                    }
                }
                return Unit
            }

            9 -> {
                // Kind 9 cancels a connect attempt by resetting account, ad, timer and connection
                // state; accountState is nulled both here and at the end of the branch.
                fragment.viewModel.accountState.value = null
                fragment.viewModel.retryEvent.value = true
                AdmobRewarded.adState.value = null
                // Setting value applies null at once, and postValue replaces any pending posted
                // value with null, so a queued post cannot bring back an old ad state.
                AdmobRewarded.adState.postValue(null)
                fragment.rewardedAd?.destroy()
                // The replacement rewarded-ad object is built with the application context, not
                // the activity.
                fragment.rewardedAd = AdmobRewarded(SagerNet.application, fragment.preferencesManager)
                // Each timer is cancelled and its field nulled, so running kind 9 again finds
                // nothing to cancel.
                fragment.waitTimer?.cancel()
                fragment.waitTimer = null
                fragment.disconnectTimer?.cancel()
                fragment.disconnectTimer = null
                fragment.stopForegroundService()
                fragment.stopConnection("shadowView")
                fragment.viewModel // result not used
                fragment.checkedCount = 0
                fragment.serverList = ArrayList()
                fragment.viewModel.isPaused = false
                fragment.viewModel.setState(Disconnected("v2ray"))
                fragment.viewModel.accountState.value = null
            }
            10 -> {
                // Kind 10 stops the connection, stores a flag, finishes this activity and those
                // below it with the same affinity, then ends the process; nothing after
                // System.exit runs.
                fragment.stopConnection("errorChecking")
                fragment.preferencesManager.setFlag(true)
                fragment.activity?.finishAffinity()
                System.exit(0)
            }
            11 -> {
                // Kind 11 logs out. The service is stopped only if running, and the logout
                // coroutine runs under SessionExceptionHandler. Token, login request, session and
                // app config are cleared at once, without waiting for that coroutine.
                if (fragment.isServiceRunning()) {
                    SagerNet.stopService()
                }
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(SessionExceptionHandler(viewModel)) { logoutCoroutine(viewModel) }
                fragment.preferencesManager.setToken(null)
                val prefs = fragment.preferencesManager
                prefs.save(prefs.store, "login_request", null)
                (fragment.preferencesManager).setSession(null)
                val subscription = fragment.viewModel.appConfig
                subscription.value = null
                subscription.postValue(null)
                (fragment.activity as MainAzulActivity).showSnackbar(fragment.getString(2132017601))
                // The UI returns to the logged-out look: textOne is reset, the star is hidden and
                // the account button is untinted.
                fragment.binding.textOne.text = fragment.getString(2132017501)
                fragment.binding.ivStar.hide()
                MainFragment.setButtonTint(false, fragment.binding.btnAccount)
            }
            12 -> {
                // Kind 12 accepts a reward. Counters are reset and all of the app's WorkManager
                // work is cancelled only when isRewardActive is exactly false, not null.
                if (fragment.preferencesManager.isRewardActive() == false) {
                    fragment.preferencesManager.setRemainingTime(0L)
                    fragment.preferencesManager.setAddedTime(0L)
                    val manager = androidx.work.WorkManager.getInstance(fragment.requireContext())
                    manager.cancelAllWork()
                }
                val prefs = fragment.preferencesManager
                prefs.save(prefs.store, "REWARD_ACCEPT", true)
                fragment.startConnecting()
            }

            13 -> {
                // Kind 13 declines the reward: counters are reset and work is cancelled
                // unconditionally, REWARD_ACCEPT is stored false, and connecting still starts.
                fragment.preferencesManager.setRemainingTime(0L)
                fragment.preferencesManager.setAddedTime(0L)
                val manager = androidx.work.WorkManager.getInstance(fragment.requireContext())
                manager.cancelAllWork()
                val prefs = fragment.preferencesManager
                prefs.save(prefs.store, "REWARD_ACCEPT", false)
                fragment.startConnecting()
            }

            // The connection menu's split entry: as the split tunnelling button.
            14 -> MainFragmentClickListener(fragment, 0).onClick(fragment.binding.actionSix)

            else -> {
                // Any other kind shows a short toast and opens the store page built from the
                // activity's package name.
                Toast.makeText(fragment.requireActivity(), fragment.getString(2132017403), Toast.LENGTH_SHORT).show()

                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${fragment.activity?.packageName}")))
            }
        }
        return Unit
    }

}
