/*
 * Connects the ping() flow to a CancellableContinuation. NetworkStatusCollector receives the
 * continuation and handles the flow's results, and an Exception during collection resumes it with
 * false.
 */
package azul.checker

import azul.network.repositories.ConfigRepositoryBase
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

suspend fun pingServerJobCoroutine(
    configRepository: ConfigRepositoryBase,
    continuation: CancellableContinuation<Boolean>,
) {
    try {
        // Collection suspends here until the flow completes or throws.
        configRepository.ping().collect(NetworkStatusCollector<Any>(continuation))
    } catch (e: Exception) {
        // A failed ping caused by an exception reaches the waiting caller as false instead of an
        // error.
        continuation.resume(false)
    }
}
