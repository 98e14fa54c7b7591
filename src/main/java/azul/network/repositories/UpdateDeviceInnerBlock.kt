/*
 * Suspending function object that, on each call, builds a new ApiClient from the repository's
 * context and returns its updateDevice response for the stored request.
 */
package azul.network.repositories

import app.device.UpdateDeviceReq
import app.network.ApiClient
import azul.network.base.BaseRes

class UpdateDeviceInnerBlock(
    val repository: ConfigRepositoryImpl,
    val request: UpdateDeviceReq
) : suspend () -> BaseRes<*> {
    override suspend operator fun invoke(): BaseRes<*> =
        ApiClient(repository.context).apiService.updateDevice(request)
}
