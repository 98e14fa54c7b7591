/*
 * Coroutine body that waits 27 seconds, clears refreshing and turns loading off, then turns
 * loading off again one second later.
 */
package azul.ui.homei

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class OnCreatedRetryCoroutine (val fragment: MainFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(27000L)
        fragment.viewModel.refreshing = false
        fragment.viewModel.setLoading(false)
        delay(1000L)
        fragment.viewModel.setLoading(false)
    }
}
