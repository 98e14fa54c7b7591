/*
 * Suspending function object that, on each call, builds a new ApiClient from the repository's
 * context and returns its activatePlan response for the stored request.
 */
package azul.network.repositories

import app.billing.ActivatePlanReq
import app.network.ApiClient
import azul.network.base.BaseRes

class ActivatePlanInnerBlock(
    val repository: ConfigRepositoryImpl,
    val request: ActivatePlanReq
) : suspend () -> BaseRes<*> {
    override suspend operator fun invoke(): BaseRes<*> =
        ApiClient(repository.context).apiService.activatePlan(request)
}
