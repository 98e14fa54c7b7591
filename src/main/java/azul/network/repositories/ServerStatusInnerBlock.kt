package azul.network.repositories

import app.network.ApiClient
import status.ServerStatusRequest

class ServerStatusInnerBlock(
    val repository: ConfigRepositoryImpl,
    val request: ServerStatusRequest
) : suspend () -> Any? {
    /**
     * A new ApiClient is created from repository.context each time this runs.
     */
    override suspend operator fun invoke(): Any? =
        ApiClient(repository.context).apiService.serverStatus(request)
}
