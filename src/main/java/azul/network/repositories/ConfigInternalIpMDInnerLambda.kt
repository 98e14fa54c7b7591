package azul.network.repositories

import azul.network.repositories.ConfigRepository.ConfigRepositoryImpl
import app.network.ApiClient

/**
 * Takes no request argument; a new ApiClient is created for each call.
 */
suspend fun ConfigInternalIpMDInnerLambda(this_: ConfigRepositoryImpl): Response<VpnControlResponse?> =
    ApiClient(this_.context).apiService.getInternalIpMD()
