package azul.network.repositories

import azul.network.repositories.ConfigRepositoryBase.ConfigRepositoryImpl
import app.v2ray.ConfigRequest
import app.network.ApiClient
import azul.network.base.BaseRes

/**
 * Returns the raw BaseRes; ConfigGetConfigLambda does the NetworkResult wrapping.
 */
suspend fun ConfigGetConfigInnerLambda(this_: ConfigRepositoryImpl, s: ConfigRequest): BaseRes<Any> =
    ApiClient(this_.context)
        .apiService
        .fetchConfig(s)
