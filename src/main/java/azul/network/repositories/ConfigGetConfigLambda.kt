/*
 * Passes configQuery to safeApiCall and to the inner fetchConfig call; the identity mapper returns
 * the NetworkResult body unchanged.
 */
package azul.network.repositories

import azul.network.repositories.ConfigRepositoryBase.ConfigRepositoryImpl
import app.v2ray.ConfigRequest

suspend fun ConfigGetConfigLambda(
    repository: ConfigRepositoryImpl, configQuery: ConfigRequest
): NetworkResult<Any> = repository.safeApiCall(configQuery, { ConfigGetConfigInnerLambda(repository, configQuery) }, { it })
