package azul.network.repositories

import azul.network.repositories.ConfigRepositoryBase.ConfigRepositoryImpl
import baseurl.BaseUrlRequest
import app.network.ApiClient
import azul.network.base.BaseRes

/**
 * One fresh ApiClient per call, built from this_.context, with no reuse.
 */
suspend fun ConfigAddBaseUrlInnerLambda(this_: ConfigRepositoryImpl, s: BaseUrlRequest): BaseRes<Any> =
    ApiClient(this_.context).apiService.submitData(s)
