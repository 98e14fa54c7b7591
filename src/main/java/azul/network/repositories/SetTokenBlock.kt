/*
 * Suspending function object that gives the request to safeApiCall with ApiCallback(26), while the
 * SetTokenInnerBlock it builds receives only the repository.
 */
package azul.network.repositories

import callbacks.ApiCallback
import model.GlobalReq

class SetTokenBlock(
    val repository: ConfigRepositoryImpl,
    val request: GlobalReq
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? =
        repository.safeApiCall(request, SetTokenInnerBlock(repository), ApiCallback(26))
}
