/*
 * Suspending no-argument function object that passes the stored request, a matching
 * RegisterFcmInnerBlock and ApiCallback(29) to the repository's safeApiCall and returns its
 * result.
 */
package azul.network.repositories

import callbacks.ApiCallback
import fcm.RegisterFcmRequest

class RegisterFcmBlock(
    val repository: ConfigRepositoryImpl,
    val request: RegisterFcmRequest
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? =
        repository.safeApiCall(request, RegisterFcmInnerBlock(repository, request), ApiCallback(29))
}
