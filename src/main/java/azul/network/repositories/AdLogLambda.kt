package azul.network.repositories

import ads.AdReportEvent
import app.navigation.BoundedQueue
import app.network.ApiClient

class AdLogLambda(
    private val repository: ConfigRepository.ConfigRepositoryImpl,
    private val entry: AdReportEvent
) {
    suspend operator fun invoke(): Any? {
        return repository.safeApiCall(entry, { ApiClient(repository.context).apiService.adLog(entry) }, BoundedQueue(29))
    }
}
