package azul.network.repositories

import azul.network.repositories.ConfigRepositoryImpl
import app.network.ApiClient
import callbacks.ApiCallback as DispatchFunction
import app.v2ray.ConfigRequest

class ConfigPlanBlock(
    private val repository: ConfigRepositoryImpl, 
    private val request: ConfigRequest
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        // The same request is handed to safeApiCall as params and sent as the getPlan body.
        return repository.safeApiCall(
            params = request,
            api = suspend {
                ApiClient(repository.context).apiService.getPlan(request)
            },
            transform = DispatchFunction(2)

        )
    }
}
