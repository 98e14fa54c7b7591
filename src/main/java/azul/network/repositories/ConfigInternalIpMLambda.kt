package azul.network.repositories

import azul.network.repositories.ConfigRepositoryBase.ConfigRepositoryImpl
import geo.IpResponse

/**
 * The NetworkResult wraps a nullable body, and the identity mapper leaves it unchanged.
 */
suspend fun ConfigInternalIpMLambda(repository: ConfigRepositoryImpl): NetworkResult<IpResponse?> =
    repository.safeApiCallResult({ ConfigInternalIpMInnerLambda(repository) }, { it })
