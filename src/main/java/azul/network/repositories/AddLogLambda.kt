/*
 * Invoking it sends the log request through the repository's safeApiCall as an addLog request on a
 * new ApiClient, with ApiCallback(26).
 */
package azul.network.repositories

import log.AddLogRequest
import callbacks.ApiCallback
import app.network.ApiClient

class AddLogLambda(
    private val repository: ConfigRepositoryImpl,
    private val message: AddLogRequest
) {
    suspend operator fun invoke(): Any? {
        return repository.safeApiCall(message, { ApiClient(repository.context).apiService.addLog(message) }, ApiCallback(26))
    }
}
