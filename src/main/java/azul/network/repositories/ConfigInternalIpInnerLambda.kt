package azul.network.repositories

import azul.network.repositories.ConfigRepository.ConfigRepositoryImpl
import app.network.ApiClient

/**
 * Takes no request argument, and the response body type is nullable.
 */
suspend fun ConfigInternalIpInnerLambda(this_: ConfigRepositoryImpl): Response<VpnControlResponse?> =
    ApiClient(this_.context).apiService.getInternalIp()
