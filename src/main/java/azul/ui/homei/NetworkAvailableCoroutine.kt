/*
 * Waits 500 ms, then asks the view model to check the connection, passing false.
 */
package azul.ui.homei

// Launched from MainFragment.onNetworkAvailable.
@Suppress("DuplicatedCode")
internal suspend fun kotlinx.coroutines.CoroutineScope.networkAvailableCoroutine(fragment: MainFragment) {
    kotlinx.coroutines.delay(500)
    fragment.viewModel.checkConnection(false)
}
