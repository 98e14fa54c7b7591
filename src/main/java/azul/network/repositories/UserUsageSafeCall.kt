package azul.network.repositories

import app.network.ApiClient
import azul.base.getAndroidId
import requests.UsageRequest

/**
 * sends the usage request, with the device's android id, through the repository's safe call
 */
internal class UserUsageSafeCall(
    private val repository: ConfigRepository.ConfigRepositoryImpl, private val request: UsageRequest?
) {
    /**
     * A new ApiClient is built per call, and failures come back as ErrorResult rather than being
     * thrown.
     */
    suspend fun invoke() = repository.__azul__safeApiCallResult({
        ApiClient(repository.context).apiService.userUsage(
            UsageRequest.create(request, getAndroidId(repository.context))
        )
    }, DispatchFunction(6))
}
