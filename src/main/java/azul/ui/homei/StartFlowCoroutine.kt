/*
 * Checks for a missing server list 10, 12 and 19 seconds into startup. Each check ends the flow if
 * the user is premium, the connection is disconnected, connected or connecting, or the ping timed
 * out. When there is still no server list, the first check stops the service and hides loading.
 * The second reports a timeout and retries. The third reports again, stops the service and shows
 * an error or update dialog.
 */
package azul.ui.homei

import azul.R
import azul.SagerNet
import dialog.DialogHelper
import kotlinx.coroutines.delay
import java.util.Locale

private suspend fun MainAzulActivity.startFlowCoroutine() {
        delay(10000L)
        if (preferenceManager.isPremium() == true || viewModel.connectionStateView.value is MainViewModel.ViewState.DisconnectedState || viewModel.connectionStateView.value is MainViewModel.ViewState.Connected || viewModel.connectionStateView.value is MainViewModel.ViewState.Connecting || viewModel.pingTimedOut ) return
        if (viewModel.serverList.value == null) {
            viewModel.loadingVisible.postValue(false)
            SagerNet.stopService()
        }

        delay(2000L)
        if (preferenceManager.isPremium() == true || viewModel.connectionStateView.value is MainViewModel.ViewState.DisconnectedState || viewModel.connectionStateView.value is MainViewModel.ViewState.Connected || viewModel.connectionStateView.value is MainViewModel.ViewState.Connecting || viewModel.pingTimedOut) return
        if (viewModel.serverList.value == null) {
            viewModel.reportTimeout("4000")
            retryConnection()
        }

        delay(7000L)
        if (preferenceManager.isPremium() == true || viewModel.connectionStateView.value is MainViewModel.ViewState.DisconnectedState || viewModel.connectionStateView.value is MainViewModel.ViewState.Connected || viewModel.connectionStateView.value is MainViewModel.ViewState.Connecting || viewModel.pingTimedOut) return
        if (viewModel.serverList.value == null) {
            viewModel.reportTimeout("10000")
            SagerNet.stopService()
            viewModel.setLoading(false)
            // Whether IS_AD_CONFIRM_v4 is stored as true picks the dialog. When it is unset or
            // false, the user sees a plain error message. Otherwise they get an update
            // confirmation whose two buttons run ActivityActionRunner with codes 13 and 14.
            if (preferenceManager.sharedPreferences.getBoolean("IS_AD_CONFIRM_v4", false) == false) {
                DialogHelper.showMessage(this,
                    this.getString(R.string.snackbar_error),
                    this.getString(R.string.php_error),
                    this.getString(R.string.btn_ok).uppercase(Locale.ROOT),
                    onPositive = {},
                    onNegative = {})
            } else {
                DialogHelper.showConfirm(
                    this, this.getString(R.string.app_need_update), this.getString(R.string.new_update_avail)
                    , this.getString(R.string.update_yes).uppercase(Locale.ROOT),
                    this.getString(R.string.btn_cancel).uppercase(Locale.ROOT),
                    false,
                    ActivityActionRunner(this@startFlowCoroutine, 13),
                    ActivityActionRunner(this@startFlowCoroutine, 14)
                )

            }
        }

    }
