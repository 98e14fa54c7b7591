package azul.network.repositories

import app.network.ApiClient
import azul.base.getAndroidId
import usage.UsageRequest

/**
 * sends the usage request, with the device's android id, through the repository's safe call
 */
internal class UserUsageSafeCall(
    private val repository: ConfigRepositoryImpl, private val request: UsageRequest?
) {
    /**
     * A new ApiClient is built per call, and failures come back as ErrorResult rather than being
     * thrown.
     */
    suspend fun invoke() = repository.safeApiCallResult({
        ApiClient(repository.context).apiService.getUserUsage(
            UsageRequest.withDeviceId(request, repository.context.getAndroidId())
        )
    }, DispatchFunction(6))
}
