package azul.network.repositories

import azul.network.repositories.ConfigRepositoryBase.ConfigRepositoryImpl
import baseurl.BaseUrlRequest
import app.network.ApiClient
import azul.network.base.BaseRes

/**
 * One fresh ApiClient per call, built from repository.context, with no reuse.
 */
suspend fun ConfigAddBaseUrlInnerLambda(repository: ConfigRepositoryImpl, request: BaseUrlRequest): BaseRes<Any> =
    ApiClient(repository.context).apiService.submitData(request)
