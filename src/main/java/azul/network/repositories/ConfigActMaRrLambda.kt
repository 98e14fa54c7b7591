package azul.network.repositories

import actmarr.ActMaRrRequest
import azul.network.repositories.ConfigRepository.ConfigRepositoryImpl

/**
 * The same request goes to safeApiCall and the inner call; the mapper returns the body unchanged.
 */
suspend fun ConfigActMaRrLambda(this_: ConfigRepositoryImpl, s: ActMaRrRequest): NetworkResult<BaseResponse> =
    this_.safeApiCall(s, { ConfigActMaRrInnerLambda(this_, s) }, { it })
