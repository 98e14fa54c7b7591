/*
 * Suspending no-argument function object that passes the stored request, a matching
 * UpdateDeviceInnerBlock and ApiCallback(26) to the repository's safeApiCall and returns its
 * result.
 */
package azul.network.repositories

import app.device.UpdateDeviceReq
import callbacks.ApiCallback

class UpdateDeviceBlock(
    val repository: ConfigRepositoryImpl,
    val request: UpdateDeviceReq
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? =
        repository.safeApiCall(request, UpdateDeviceInnerBlock(repository, request), ApiCallback(26))
}
