/*
 * Drives the account area from a plan result, where a null result or a zero or negative
 * daysRemaining falls into the else branch. There the stored plan result is cleared unless the
 * result itself was null, the account button tint follows hasServerName, and visibility follows
 * the profile's accountEnabled.
 */
package azul.ui.homei

import azul.R
import azul.checker.ViewUtils
import app.v2ray.GetPlanRes

// Shows the remaining plan days and the star while the plan has days left
internal fun MainFragment.handleStarVisibility(planRes: GetPlanRes?) {
    val isAccountVisible = (planRes?.daysRemaining ?: 0) > 0

    if (isAccountVisible) {
        binding.tvDays.text = getString(R.string.days_remaining, planRes?.daysRemaining)
        ViewUtils.visible(binding.ivStar)
        setAccountVisible(true)
        MainFragment.setButtonTint(true, binding.btnAccount)
    } else {
        if (planRes != null) {
            viewModel.planResult.setValue(null)
            viewModel.planResult.postValue(null)
        }
        binding.tvDays.text = getString(R.string.empty_str)
        ViewUtils.gone(binding.ivStar)

        val isStarVisible = hasServerName()
        MainFragment.setButtonTint(isStarVisible, binding.btnAccount)

        val selectedProfile = getSelectedProfile()
        var vpnProfile = selectedProfile?.accountEnabled == true
        setAccountVisible(vpnProfile)
    }
}
