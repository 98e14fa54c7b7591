/*
 * Suspending no-argument function object that passes the usage request, a ConfigUserUsageAction
 * built from the same repository and request, and ApiCallback(26) to safeApiCall.
 */
package azul.network.repositories

import callbacks.ApiCallback
import usage.UsageRequest

class UserUsageRequestBlock(
    val repository: ConfigRepositoryImpl,
    val request: UsageRequest
) : suspend () -> Any? {
     override suspend operator fun invoke() : Any?{
        return repository.safeApiCall(request, ConfigUserUsageAction(repository, request), ApiCallback(26))
    }
}
