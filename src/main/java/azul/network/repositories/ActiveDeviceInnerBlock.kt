/*
 * Suspending function object that, on each call, builds a new ApiClient from the repository's
 * context and returns its activateDevice response for the stored request.
 */
package azul.network.repositories

import app.device.GetActiveDevice
import app.network.ApiClient
import azul.network.base.BaseRes

class ActiveDeviceInnerBlock(
    val repository: ConfigRepositoryImpl,
    val request: GetActiveDevice
) : suspend () -> BaseRes<*> {
    override suspend operator fun invoke(): BaseRes<*> =
        ApiClient(repository.context).apiService.activateDevice(request)
}
