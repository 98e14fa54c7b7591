/*
 * Reacts to account state on the main screen for non-premium users. It pauses and locks the view
 * model, then shows either the account dialog or the maintenance dialog. The fragment's
 * accountDialogShown and accountDialogSuppressed flags keep the account dialog from appearing
 * twice. An expired state whose code is -1 goes to the maintenance check instead.
 */
package azul.ui.homei

import account.AccountState
import androidx.lifecycle.viewModelScope
import azul.R
import kotlinx.coroutines.launch

internal class AccountStateHandler(
    private val fragment: MainFragment
) : (AccountState?) -> Unit {

    override fun invoke(state: AccountState?) {
        with(fragment) {
            // Premium users and null states never trigger any dialog.
            if (isPremiumUser() || state == null) return

            if (state.isExpired == true && !accountDialogSuppressed && state.showDialog == true && !accountDialogShown) {
                viewModel
                val code = state.code
                // Any code other than -1, including null, shows the account dialog; exactly -1
                // falls through to the maintenance branch.
                if (code == null || code != -1) {
                    // A pending user action postpones the dialog; accountDialogShown stays false,
                    // so a later state can still show it.
                    if (!pendingAction) {
                        activity?.let {
                            viewModel.setPaused(true)
                            viewModel.setLocked(true)
                            viewModel.viewModelScope.launch {
                                AccountStateCoroutine(fragment).run(this)
                            }
                            accountDialogShown = true
                            showAccountDialog(it, null, MainViewModel.ViewState.Failed(""), state.message, false)
                        }
                    }
                } else {
                    accountDialogSuppressed = false
                    // Maintenance needs both the saved flag and the live app config to be true.
                    if (getPrefs().getMaintenanceFlag() == true) {
                        if (getAppConfig()?.maintenance == true) {
                            viewModel.setPaused(true)
                            viewModel.setLocked(true)
                            activity?.let {
                                showMaintenanceDialog(it, getString(R.string.maintenance_desc))
                            }
                            accountDialogShown = true
                        }
                    }
                }
            } else if (getPrefs().getMaintenanceFlag() == true && getAppConfig()?.maintenance == true) {
                viewModel.setPaused(true)
                viewModel.setLocked(true)
                activity?.let {
                    showMaintenanceDialog(it, getString(R.string.maintenance_desc))
                }
                accountDialogShown = true
            }
        }
    }


}
