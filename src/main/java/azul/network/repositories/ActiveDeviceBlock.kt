/*
 * Suspending no-argument function object that passes the stored request, a matching
 * ActiveDeviceInnerBlock and ApiCallback(28) to the repository's safeApiCall and returns its
 * result.
 */
package azul.network.repositories

import app.device.GetActiveDevice
import callbacks.ApiCallback

class ActiveDeviceBlock(
    val repository: ConfigRepositoryImpl,
    val request: GetActiveDevice
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? =
        repository.safeApiCall(request, ActiveDeviceInnerBlock(repository, request), ApiCallback(28))
}
