/*
 * Suspending no-argument function object that passes the stored request, a matching
 * ServerStatusInnerBlock and ApiCallback(29) to the repository's safeApiCall and returns its
 * result.
 */
package azul.network.repositories

import callbacks.ApiCallback
import status.ServerStatusRequest

class ServerStatusBlock(
    val repository: ConfigRepositoryImpl,
    val request: ServerStatusRequest
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? =
        repository.safeApiCall(request, ServerStatusInnerBlock(repository, request), ApiCallback(29))
}
