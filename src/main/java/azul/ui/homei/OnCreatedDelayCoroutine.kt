/*
 * Coroutine body that waits one second, then turns the view model's loading state off.
 */
package azul.ui.homei

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class OnCreatedDelayCoroutine (val fragment: MainFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        fragment.viewModel.setLoading(false)
    }
}
