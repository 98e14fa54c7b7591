/*
 * Suspending function object that, on each call, builds a new ApiClient from the repository's
 * context and returns its getServerStatus response for the stored request.
 */
package azul.network.repositories

import app.network.ApiClient
import azul.network.base.BaseRes
import status.ServerStatusRequest

class ServerStatusInnerBlock(
    val repository: ConfigRepositoryImpl,
    val request: ServerStatusRequest
) : suspend () -> BaseRes<*> {
    override suspend operator fun invoke(): BaseRes<*> =
        ApiClient(repository.context).apiService.getServerStatus(request)
}
