/*
 * Waits 200 milliseconds, then tells the activity its config is ready.
 */
package azul.ui.homei

import kotlinx.coroutines.delay

internal class TokenDelayCoroutine(private val activity: MainAzulActivity) {
    suspend fun run() {
        delay(200)
        activity.onConfigReady()
    }
}
