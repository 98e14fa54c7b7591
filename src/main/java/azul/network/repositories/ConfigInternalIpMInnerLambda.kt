/*
 * Makes a fresh ApiClient from repository.context and returns fetchIrIp's nullable IpResponse,
 * which ConfigInternalIpMLambda wraps.
 */
package azul.network.repositories

import azul.network.repositories.ConfigRepositoryBase.ConfigRepositoryImpl
import app.network.ApiClient
import geo.IpResponse

suspend fun ConfigInternalIpMInnerLambda(repository: ConfigRepositoryImpl): IpResponse? =
    ApiClient(repository.context).apiService.fetchIrIp()
