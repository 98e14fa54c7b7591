package azul.checker

import azul.network.repositories.ConfigRepositoryBase
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

suspend fun pingServerJobCoroutine(
    configRepositoryBase: ConfigRepositoryBase,
    continuationBlock: CancellableContinuation<Boolean>,
) {
    try {
        configRepositoryBase.ping().collect(NetworkStatusCollector<Any>(continuationBlock))
    } catch (e: Exception) {
        continuationBlock.resume(false)
    }
}
