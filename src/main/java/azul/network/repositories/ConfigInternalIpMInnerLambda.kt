package azul.network.repositories

import azul.network.repositories.ConfigRepository.ConfigRepositoryImpl
import app.network.ApiClient

/**
 * Same shape as the getInternalIp call, but calls getInternalIpM on a new client.
 */
suspend fun ConfigInternalIpMInnerLambda(this_: ConfigRepositoryImpl): Response<VpnControlResponse?> =
    ApiClient(this_.context).apiService.getInternalIpM()
