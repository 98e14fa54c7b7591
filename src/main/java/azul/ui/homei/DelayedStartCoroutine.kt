package azul.ui.homei

import kotlinx.coroutines.delay

private suspend fun delayedStartCoroutine(activity: MainAzulActivity) {
        delay(200)
        activity.onConfigReady()
    }
