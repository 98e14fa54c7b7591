/*
 * Coroutine body that waits 30 seconds, then clears the view model's refreshing flag and turns
 * loading off.
 */
package azul.ui.homei

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CheckInDelayCoroutine (val fragment: MainFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(30000L)
        fragment.viewModel.refreshing = false
        fragment.viewModel.setLoading(false)
    }
}
