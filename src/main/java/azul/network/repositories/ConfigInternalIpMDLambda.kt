package azul.network.repositories

import azul.network.repositories.ConfigRepositoryBase.ConfigRepositoryImpl
import geo.IpResponse

/**
 * The identity mapper keeps the nullable IpResponse from getInternalIpMD as it is.
 */
suspend fun ConfigInternalIpMDLambda(this_: ConfigRepositoryImpl): NetworkResult<IpResponse?> =
    this_.safeApiCallResult({ ConfigInternalIpMDInnerLambda(this_) }, { it })
