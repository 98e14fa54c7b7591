/*
 * Wraps ConfigActMaRrInnerLambda in repository.safeApiCall with an identity mapper, so the
 * NetworkResult carries the body unchanged.
 */
package azul.network.repositories

import app.v2ray.ConfigRequest
import azul.network.repositories.ConfigRepositoryBase.ConfigRepositoryImpl

suspend fun ConfigActMaRrLambda(repository: ConfigRepositoryImpl, request: ConfigRequest): NetworkResult<Any> =
    repository.safeApiCall(request, { ConfigActMaRrInnerLambda(repository, request) }, { it })
