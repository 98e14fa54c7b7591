/*
 * Builds a fresh ApiClient from repository.context and returns the raw BaseRes of fetchConfig, the
 * same call ConfigGetConfigInnerLambda makes.
 */
package azul.network.repositories

import app.v2ray.ConfigRequest
import azul.network.repositories.ConfigRepositoryBase.ConfigRepositoryImpl
import app.network.ApiClient
import azul.network.base.BaseRes

suspend fun ConfigActMaRrInnerLambda(repository: ConfigRepositoryImpl, request: ConfigRequest): BaseRes<Any> =
    ApiClient(repository.context).apiService.fetchConfig(request)
