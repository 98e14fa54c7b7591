/*
 * Makes a fresh ApiClient from repository.context and returns fetchGeoIp's nullable IpResponse,
 * which ConfigInternalIpLambda wraps.
 */
package azul.network.repositories

import azul.network.repositories.ConfigRepositoryBase.ConfigRepositoryImpl
import app.network.ApiClient
import geo.IpResponse

suspend fun ConfigInternalIpInnerLambda(repository: ConfigRepositoryImpl): IpResponse? =
    ApiClient(repository.context).apiService.fetchGeoIp()
