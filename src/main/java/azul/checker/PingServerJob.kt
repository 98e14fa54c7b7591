package azul.checker

import azul.network.repositories.ConfigRepositoryBase
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

/** The server ping as a coroutine body: [pingServerJobCoroutine] resumes [continuation] with the answer. */
class PingServerJobCoroutine(
    private val configRepository: ConfigRepositoryBase,
    private val continuation: CancellableContinuation<Any>,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        pingServerJobCoroutine(configRepository, continuation as CancellableContinuation<Boolean>)
}
