package azul.ui.homei

import kotlinx.coroutines.delay

/**
 * Clears loading after twelve seconds only when autoConnect is explicitly false, not when it is
 * null.
 */
suspend fun handleSuccessDelayCoroutine(viewModel: MainViewModel) {
    delay(12_000L)
    if (viewModel.autoConnect.value == false) {
        viewModel.setLoading(false)
    }
}
