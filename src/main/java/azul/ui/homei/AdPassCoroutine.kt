/*
 * After a half-second pause, hides the pbIp progress view and moves the view model to
 * FullConnected, carrying the type of the given Connected state.
 */
package azul.ui.homei

import azul.checker.ViewUtils
import kotlinx.coroutines.delay

class AdPassCoroutine(
    private val fragment: MainFragment,
    private val failed: MainViewModel.ViewState.Connected?,
) {
    suspend fun run() {
        delay(500)
        // binding throws if the view was destroyed during the delay.
        ViewUtils.hide(fragment.binding.pbIp)
        if (failed?.type == "cisco") {
            // Both branches force failed to non-null, so a null state throws here before any state
            // is set.
            fragment.viewModel.setState(MainViewModel.ViewState.FullConnected(failed!!.type))
        } else {
            fragment.viewModel.setState(MainViewModel.ViewState.FullConnected(failed!!.type))
        }
    }
}
