/*
 * Suspending no-argument function object that passes the stored RegisterReq, a matching
 * UpdatePasswordInnerBlock and ApiCallback(26) to the auth repository's safeApiCall and returns
 * its result.
 */
package azul.network.repositories

import callbacks.ApiCallback
import azul.network.models.register.RegisterReq

class UpdatePasswordBlock(
    val repository: AuthRepositoryImpl,
    val request: RegisterReq
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? =
        repository.safeApiCall(request, UpdatePasswordInnerBlock(repository, request), ApiCallback(26))
}
