/*
 * Coroutine body that waits one second, then calls the fragment's startTestServer once.
 */
package azul.ui.homei

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class NextCheckCoroutine (val fragment: MainFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        fragment.startTestServer()
    }
}
