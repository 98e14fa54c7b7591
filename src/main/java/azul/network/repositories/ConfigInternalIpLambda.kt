package azul.network.repositories

import azul.network.repositories.ConfigRepositoryBase.ConfigRepositoryImpl
import geo.IpResponse

/**
 * Uses safeApiCallResult, so the body may be null.
 */
suspend fun ConfigInternalIpLambda(repository: ConfigRepositoryImpl): NetworkResult<IpResponse?> =
    repository.safeApiCallResult({ ConfigInternalIpInnerLambda(repository) }, { it })
