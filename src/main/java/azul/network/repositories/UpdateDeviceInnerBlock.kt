package azul.network.repositories

import app.device.UpdateDeviceReq
import app.network.ApiClient

class UpdateDeviceInnerBlock(
    val repository: ConfigRepositoryImpl,
    val request: UpdateDeviceReq
) : suspend () -> Any? {
    /**
     * Builds a fresh ApiClient from repository.context whenever the block is invoked.
     */
    override suspend operator fun invoke(): Any? =
        ApiClient(repository.context).apiService.updateDevice(request)
}
