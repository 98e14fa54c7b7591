/*
 * Waits 100 ms, then passes a non-null base URL to the view model, with the reload and
 * disconnected flags read after the delay. A null URL does nothing.
 */
package azul.ui.homei

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Launched from MainFragment.onReceiveBaseUrl.
internal suspend fun CoroutineScope.BaseUrlCoroutine(baseUrl : String?, fragment: MainFragment) {
    delay (100)
    baseUrl?.let {
        fragment.viewModel.applyBaseUrl(
            reload = fragment.viewModel.shouldReload,
            reset = fragment.viewModel.disconnected,
            location = baseUrl
        )
    }
}
