package azul.network.repositories

import azul.network.repositories.ConfigRepositoryBase.ConfigRepositoryImpl
import geo.IpResponse

/**
 * The NetworkResult wraps a nullable body, and the identity mapper leaves it unchanged.
 */
suspend fun ConfigInternalIpMLambda(this_: ConfigRepositoryImpl): NetworkResult<IpResponse?> =
    this_.safeApiCallResult({ ConfigInternalIpMInnerLambda(this_) }, { it })
