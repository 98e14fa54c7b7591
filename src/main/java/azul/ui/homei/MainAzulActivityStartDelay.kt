/*
 * Suspends the calling coroutine for half a second without blocking its thread.
 */
package azul.ui.homei

import kotlinx.coroutines.delay

suspend fun startDelay(activity: MainAzulActivity) {
    delay(500L)
}
