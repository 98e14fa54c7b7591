package azul.ui.homei

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Starts a session when the server list is still empty after 7 seconds
class DelayedEmptyCheck(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(7000)
        if (viewModel.serverList.value.isNullOrEmpty()) {
            // A list filled within the 7 seconds skips the session start.
            viewModel.startSession("", true, viewModel.preferences.getLastServerId().toString())
        }
    }
}
