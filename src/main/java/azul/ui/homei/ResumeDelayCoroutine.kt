/*
 * Performs the same 8000 ms reset of loading and connecting as resumeCoroutine. Afterwards it also
 * sets disconnected back to false.
 */
package azul.ui.homei

// Launched from MainFragment.onResume.
@Suppress("DuplicatedCode")
internal suspend fun kotlinx.coroutines.CoroutineScope.resumeDelayCoroutine(fragment: MainFragment) {
    kotlinx.coroutines.delay(8000)
    fragment.viewModel.setLoading(false)
    fragment.viewModel.setConnecting(false)
    fragment.viewModel.setLoading(false)
    fragment.viewModel.disconnected = false
}
