package azul.ui.homei

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Ticks every 25 seconds for as long as the calling scope stays active.
internal suspend fun CoroutineScope.AutoRefreshLoop() {
    // Between ticks nothing runs. Only cancelling the scope ends the loop.
    while (isActive) {
        delay(25000L)
    }
}
