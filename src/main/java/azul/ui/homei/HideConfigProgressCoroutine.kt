package azul.ui.homei

import azul.checker.ViewUtils
import kotlinx.coroutines.delay

/**
 * Coroutine body of MainFragment.updateUiWithSelectedServer:
 *   hides the current-config progress bar after a short delay.
 */
internal class HideConfigProgressCoroutine(
    private val fragment: MainFragment
) {

    suspend fun run() {
        // The bar stays visible for 100 ms. If the coroutine is cancelled during the delay, it
        // stays shown.
        delay(100)
        ViewUtils.hide(fragment.binding.pbCurrentConfig)
    }
}
