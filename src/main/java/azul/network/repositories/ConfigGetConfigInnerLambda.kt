package azul.network.repositories

import azul.network.repositories.ConfigRepository.ConfigRepositoryImpl
import config.ConfigRequest
import app.network.ApiClient

/**
 * Returns the raw Response; ConfigGetConfigLambda does the NetworkResult wrapping.
 */
suspend fun ConfigGetConfigInnerLambda(this_: ConfigRepositoryImpl, s: ConfigRequest): Response<BaseResponse> =
    ApiClient(this_.context)
        .apiService
        .getConfig(s)
