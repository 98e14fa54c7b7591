/*
 * Makes a fresh ApiClient from repository.context and returns fetchOutIp's nullable IpResponse,
 * which ConfigInternalIpMDLambda wraps.
 */
package azul.network.repositories

import azul.network.repositories.ConfigRepositoryBase.ConfigRepositoryImpl
import app.network.ApiClient
import geo.IpResponse

suspend fun ConfigInternalIpMDInnerLambda(repository: ConfigRepositoryImpl): IpResponse? =
    ApiClient(repository.context).apiService.fetchOutIp()
