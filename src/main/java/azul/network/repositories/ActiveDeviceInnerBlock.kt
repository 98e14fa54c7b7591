package azul.network.repositories

import app.device.GetActiveDevice
import app.network.ApiClient

class ActiveDeviceInnerBlock(
    val repository: ConfigRepositoryImpl,
    val request: GetActiveDevice
) : suspend () -> Any? {
    /**
     * Passes GetActiveDevice straight to apiService.activeDevice on a new client.
     */
    override suspend operator fun invoke(): Any? =
        ApiClient(repository.context).apiService.activeDevice(request)
}
