package azul.network.repositories

import azul.network.repositories.ConfigRepositoryBase.ConfigRepositoryImpl
import geo.IpResponse

/**
 * The identity mapper keeps the nullable IpResponse from getInternalIpMD as it is.
 */
suspend fun ConfigInternalIpMDLambda(repository: ConfigRepositoryImpl): NetworkResult<IpResponse?> =
    repository.safeApiCallResult({ ConfigInternalIpMDInnerLambda(repository) }, { it })
