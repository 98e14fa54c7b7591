/*
 * After 200 ms, stores the VPN service status as the session property isInitVpnService, then
 * starts ActivePlanCollector with ErrorToastHandler.
 */
package azul.ui.homei

import androidx.lifecycle.viewModelScope
import azul.checker.VpnServiceChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class VpnInitCoroutine(val activity: MainAzulActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(200)
        val viewModel = activity.viewModel
        val tracker = viewModel.preferences
        val status = VpnServiceChecker.status(viewModel.context)
        tracker.setProperty(tracker.session, "isInitVpnService", status.toString())
        // This job belongs to the view model's scope, not the one passed in, so cancelling that
        // scope does not stop it.
        viewModel.viewModelScope.launch(ErrorToastHandler(viewModel)) {
            ActivePlanCollector(viewModel)
        }
    }
}
