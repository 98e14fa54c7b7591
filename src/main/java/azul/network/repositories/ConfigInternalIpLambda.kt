package azul.network.repositories

import azul.network.repositories.ConfigRepositoryBase.ConfigRepositoryImpl

/**
 * Uses safeApiCallResult, so the result is a Resource, not a NetworkResult; the body may be null.
 */
suspend fun ConfigInternalIpLambda(this_: ConfigRepositoryImpl): Resource<VpnControlResponse?> =
    this_.safeApiCallResult({ ConfigInternalIpInnerLambda(this_) }, { it })
