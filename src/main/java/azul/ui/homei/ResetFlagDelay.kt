package azul.ui.homei

import kotlinx.coroutines.delay

// Reset fallback flag after 100ms
class ResetFlagDelay(private val viewModel: MainViewModel) {
    suspend fun run() {
        // Cancelling within 100 ms leaves the fallback flag set.
        delay(100)
        viewModel.fallbackActive = false
    }
}
