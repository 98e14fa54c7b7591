package azul.network.repositories

import azul.network.repositories.ConfigRepositoryBase.ConfigRepositoryImpl
import geo.IpResponse

/**
 * Uses safeApiCallResult, so the body may be null.
 */
suspend fun ConfigInternalIpLambda(this_: ConfigRepositoryImpl): NetworkResult<IpResponse?> =
    this_.safeApiCallResult({ ConfigInternalIpInnerLambda(this_) }, { it })
