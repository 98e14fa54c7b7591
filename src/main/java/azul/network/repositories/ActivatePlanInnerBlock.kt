package azul.network.repositories

import app.billing.ActivatePlanReq
import app.network.ApiClient

class ActivatePlanInnerBlock(
    val repository: ConfigRepositoryImpl,
    val request: ActivatePlanReq
) : suspend () -> Any? {
    /**
     * Each call builds its own ApiClient; the request is forwarded as given.
     */
    override suspend operator fun invoke(): Any? =
        ApiClient(repository.context).apiService.activatePlan(request)
}
