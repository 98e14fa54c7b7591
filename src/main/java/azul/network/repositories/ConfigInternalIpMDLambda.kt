package azul.network.repositories

import azul.network.repositories.ConfigRepositoryBase.ConfigRepositoryImpl

/**
 * The identity mapper keeps the nullable VpnControlResponse from getInternalIpMD as it is.
 */
suspend fun ConfigInternalIpMDLambda(this_: ConfigRepositoryImpl): Resource<VpnControlResponse?> =
    this_.safeApiCallResult({ ConfigInternalIpMDInnerLambda(this_) }, { it })
