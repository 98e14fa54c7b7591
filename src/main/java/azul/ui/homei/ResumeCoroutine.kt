/*
 * Waits 8000 ms, then clears the view model's loading and connecting flags. Cancelling the
 * coroutine during the delay skips the reset.
 */
package azul.ui.homei

// Launched from MainFragment.onResume.
internal suspend fun kotlinx.coroutines.CoroutineScope.resumeCoroutine(fragment: MainFragment) {
    kotlinx.coroutines.delay(8000)
    fragment.viewModel.setLoading(false)
    fragment.viewModel.setConnecting(false)
    fragment.viewModel.setLoading(false)
}
