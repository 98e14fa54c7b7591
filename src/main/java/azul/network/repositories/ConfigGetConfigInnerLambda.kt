package azul.network.repositories

import azul.network.repositories.ConfigRepositoryBase.ConfigRepositoryImpl
import app.v2ray.ConfigRequest
import app.network.ApiClient

/**
 * Returns the raw Response; ConfigGetConfigLambda does the NetworkResult wrapping.
 */
suspend fun ConfigGetConfigInnerLambda(this_: ConfigRepositoryImpl, s: ConfigRequest): Response<BaseResponse> =
    ApiClient(this_.context)
        .apiService
        .fetchConfig(s)
