package azul.network.repositories

import azul.network.repositories.ConfigRepositoryBase.ConfigRepositoryImpl

/**
 * The Resource wraps a nullable body, and the identity mapper leaves it unchanged.
 */
suspend fun ConfigInternalIpMLambda(this_: ConfigRepositoryImpl): Resource<VpnControlResponse?> =
    this_.safeApiCallResult({ ConfigInternalIpMInnerLambda(this_) }, { it })
