/*
 * Coroutine body that waits 200 milliseconds, then asks the activity's view model to reconnect,
 * passing false.
 */
package azul.ui.homei

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ReconnectDelayCoroutine (val activity: MainAzulActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(200L)
        activity.viewModel.reconnect(false)
    }
}
