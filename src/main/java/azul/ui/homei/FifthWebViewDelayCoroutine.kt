package azul.ui.homei

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class FifthWebViewDelayCoroutine (val activity: MainAzulActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(200L)
        // Waits 200 ms before reconnecting; cancelling the scope during the wait skips the
        // reconnect.
        activity.viewModel.reconnect(false)
    }
}
