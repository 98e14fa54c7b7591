package azul.network.repositories

import azul.network.repositories.ConfigRepositoryBase.ConfigRepositoryImpl
import app.v2ray.ConfigRequest
import app.network.ApiClient
import azul.network.base.BaseRes

/**
 * Returns the raw BaseRes; ConfigGetConfigLambda does the NetworkResult wrapping.
 */
suspend fun ConfigGetConfigInnerLambda(repository: ConfigRepositoryImpl, request: ConfigRequest): BaseRes<Any> =
    ApiClient(repository.context)
        .apiService
        .fetchConfig(request)
