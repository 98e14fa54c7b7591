package azul.network.repositories

import azul.network.repositories.ConfigRepositoryBase.ConfigRepositoryImpl
import app.v2ray.ConfigRequest

/**
 * configQuery is passed twice, to safeApiCall and to the inner request.
 */
suspend fun ConfigGetConfigLambda(
    this_: ConfigRepositoryImpl, configQuery: ConfigRequest
): NetworkResult<Any> = this_.safeApiCall(configQuery, { ConfigGetConfigInnerLambda(this_, configQuery) }, { it })
