/*
 * Fetches user usage by calling getUserUsage directly and returning its BaseRes. There is no
 * safeApiCall wrapper, so failures from the call propagate to whoever invokes this object.
 */
package azul.network.repositories

import azul.network.repositories.ConfigRepositoryImpl
import app.network.ApiClient
import azul.network.base.BaseRes
import usage.UsageRequest
import azul.base.getAndroidId

class ConfigUserUsageAction(
    private val repository: ConfigRepositoryImpl, 
    private val usageRequest: UsageRequest
) : suspend () -> BaseRes<*> {
    override suspend operator fun invoke(): BaseRes<*> {
        // The Android id below is read from the same repository context that builds this client.
        val apiService = ApiClient(repository.context).apiService
        // The request is sent with the device's Android id filled in
        return apiService.getUserUsage(UsageRequest.withDeviceId(usageRequest, repository.context.getAndroidId()))
    }
}
