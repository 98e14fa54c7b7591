/*
 * Waits 20 seconds and, if still connecting, clears loading and shows an unavailable snackbar on
 * the hosting MainAzulActivity.
 */
package azul.ui.homei

import kotlinx.coroutines.delay

class ConnectTimeoutCoroutine(
    private val fragment: MainFragment,
) {
    suspend fun run() {
        delay(20000)
        if (fragment.viewModel.connecting.value == true) {
            fragment.viewModel.setLoading(false)
            (fragment.activity as MainAzulActivity).showSnackbar("Not available! please try later.")
        }
    }
}
