/*
 * Invoking it sends the ad report event through the repository's safeApiCall as a checkStatus
 * request on a new ApiClient, with ApiCallback(29).
 */
package azul.network.repositories

import ads.AdReportEvent
import callbacks.ApiCallback
import app.network.ApiClient

class AdLogLambda(
    private val repository: ConfigRepositoryImpl,
    private val entry: AdReportEvent
) {
    suspend operator fun invoke(): Any? {
        return repository.safeApiCall(entry, { ApiClient(repository.context).apiService.checkStatus(entry) }, ApiCallback(29))
    }
}
