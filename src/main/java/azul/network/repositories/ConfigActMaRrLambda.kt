package azul.network.repositories

import app.v2ray.ConfigRequest
import azul.network.repositories.ConfigRepositoryBase.ConfigRepositoryImpl

/**
 * The same request goes to safeApiCall and the inner call; the mapper returns the body unchanged.
 */
suspend fun ConfigActMaRrLambda(this_: ConfigRepositoryImpl, s: ConfigRequest): NetworkResult<Any> =
    this_.safeApiCall(s, { ConfigActMaRrInnerLambda(this_, s) }, { it })
