/*
 * Suspending no-argument function object that passes the stored plan request, a matching
 * ActivatePlanInnerBlock and ApiCallback(26) to the repository's safeApiCall and returns its
 * result.
 */
package azul.network.repositories

import app.billing.ActivatePlanReq
import callbacks.ApiCallback

class ActivatePlanBlock(
    val repository: ConfigRepositoryImpl,
    val request: ActivatePlanReq
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? =
        repository.safeApiCall(request, ActivatePlanInnerBlock(repository, request), ApiCallback(26))
}
