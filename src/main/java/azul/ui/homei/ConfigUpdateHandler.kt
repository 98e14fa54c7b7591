/*
 * Extends MainFragment to apply a fetched config result. After refreshing the server list it
 * branches on the new server count: with servers it hides the wait views, cancels all WorkManager
 * work, may enable auto-connect and stops timers when idle; without servers it resets only if the
 * cached config had servers. It then persists the Android config and ad flag, and sets account and
 * bottom sheet visibility.
 */
package azul.ui.homei

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import azul.R
import azul.checker.ErrorReporter
import azul.checker.ViewUtils
import androidx.work.WorkManager
import app.v2ray.GetConfigRes

// Applies a new config: server list, wait screen, timers, account and bottom sheet visibility
internal fun MainFragment.handleConfigUpdate(configRes: GetConfigRes?) {
    val androidConfig = configRes?.android
    updateServerList(configRes?.android)
    val isPremium = preferences.isPremium()

    if (isPremium != true && androidConfig != null) {
        androidConfig.requiresPlan
    }
    // A null config or a null flag leaves the button as it is; only an explicit false hides it,
    // and nothing here shows it again.
    val hideClButton = (configRes?.android?.clButtonEnabled == false)
    if (hideClButton) {
        ViewUtils.gone(binding.clBtn)
    }

    // A positive server count means the config can be used
    val isConfigPresent = (configRes?.android?.serverCount ?: 0) > 0
    if (isConfigPresent) {
        ViewUtils.gone(binding.tvWait)
        ViewUtils.gone(binding.contentBlock)
        onConfigLoaded()

        // activity is null when the fragment is not attached to an activity, and the work cancel
        // is then skipped.
        activity?.let {
            val instance = WorkManager.getInstance(it)
            instance.cancelAllWork()
        }
        // A null profile or a null autoConnect both pass this test, so auto-connect is enabled
        // unless the profile sets it to false.
        if (getSelectedProfile()?.autoConnect != false) {
            setAutoConnect(true)
        }

        // Timers are stopped while the connection is idle
        val isIdle = viewModel.connectionStateView.value is MainViewModel.ViewState.Idle
        if (isIdle) {
            ViewUtils.gone(binding.tvCountDownTimer)
            countDownTimer?.cancel()
            countDownTimer = null
            waitTimer?.cancel()
            waitTimer = null
        }

        // Welcome text
        val vpnName   = getSelectedProfile()?.vpnName ?: ""
        val srvCount  = getSelectedProfile()?.serverCount ?: 0
        val text = SpannableStringBuilder().apply {
            append(getString(R.string.azul_vpn))
            val vpnStart = length
            append(vpnName)
            setSpan(ForegroundColorSpan(Color.GREEN), vpnStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(18, true), vpnStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(getString(R.string.readt))
            append(getString(R.string.using))
            val serverStart = length
            append(srvCount.toString())
            // With 10 servers the count is red, and 11 or more turns it green.
            setSpan(
                if (srvCount > 10) ForegroundColorSpan(Color.GREEN)
                else               ForegroundColorSpan(Color.RED),
                serverStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(AbsoluteSizeSpan(18, true), serverStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(getString(R.string.servers))
        }
    } else {
        val cachedConfig = preferences.getConfig()

        // A drop from a cached 5 servers to a new 0 clears the time left and resets, while a
        // cached 0 leaves both untouched.
        val serverCount = cachedConfig?.serverCount ?: 0
        if (serverCount>0){
            preferences.setTimeLeft(0)
            onConfigReset("mdr")
        }

    }

    try {
        val profile = getSelectedProfile()
        if (profile != null) {
            val configUrl = profile.configUrl
            if (!configUrl.isNullOrEmpty() && viewModel.connectionStateView.value !is MainViewModel.ViewState.Idle) {
            }
        }

    } catch (e: Exception) {
        ErrorReporter.report(e)
    }

    preferences.save(preferences.sharedPreferences, "CONFIG", androidConfig)

    // The flag is written once, and later calls find it true and skip the write.
    if (preferences.sharedPreferences.getBoolean("IS_AD_CONFIRM_v4", false) == false) {
        preferences.save(preferences.sharedPreferences, "IS_AD_CONFIRM_v4", true)
    }

    // Account is visible while the plan has days left, otherwise as the selected profile says
    val daysRemaining = viewModel.plan.value?.daysRemaining
    if (daysRemaining != null && daysRemaining> 0) {
        setAccountVisible(true)
    } else {
        setAccountVisible(getSelectedProfile()?.accountEnabled == true)
    }

    // Only an explicit true shows the bottom sheet; false, a null config or a null flag hides it.
    val proVerStatus = configRes?.android?.proVersionEnabled == true
    if (proVerStatus) {
        ViewUtils.visible(binding.layoutBottomSheet.rootBottomSheet)
    }else {
        ViewUtils.gone(binding.layoutBottomSheet.rootBottomSheet)
    }

}
