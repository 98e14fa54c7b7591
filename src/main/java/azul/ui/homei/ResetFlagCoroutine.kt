/*
 * Clears the view model's isTokenRequested flag after a 100 ms suspension.
 */
package azul.ui.homei

import kotlinx.coroutines.delay

internal suspend fun resetFlagCoroutine(viewModel: MainViewModel) {
    delay(100)
    viewModel.isTokenRequested = false
}
