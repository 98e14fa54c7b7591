/*
 * Waits 200 ms, then tells the activity its configuration is ready.
 */
package azul.ui.homei

import kotlinx.coroutines.delay

suspend fun DelayedStartCoroutine(activity: MainAzulActivity) {
        delay(200)
        activity.onConfigReady()
    }
