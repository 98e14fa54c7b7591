/*
 * Suspends the calling coroutine for 500 milliseconds without blocking its thread.
 */
package azul.provider

import kotlinx.coroutines.delay

internal suspend fun playAdDelay() {
    delay(500)
}
