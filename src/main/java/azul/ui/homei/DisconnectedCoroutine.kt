/*
 * Puts the fragment into the disconnected state. It hides the IP progress bar, marks the view
 * model not connected, sets disconnected and reports the state.
 */
package azul.ui.homei

import azul.checker.ErrorLogger
import azul.checker.ViewUtils

// Launched from MainFragment.onDisconnected.
@Suppress("DuplicatedCode")
internal suspend fun MainFragment.onDisconnectedCoroutine() {
    try {
        ViewUtils.hide(binding.pbIp)
        viewModel.updateConnectionState(
            false,
            reload = false,
            noBlock = false
        )
        viewModel.disconnected = true
        viewModel.reportState("onDisconnected")
    } catch (ex: Exception) {
        viewModel.setLoading(false)
        ErrorLogger.log(ex)
    }
}
