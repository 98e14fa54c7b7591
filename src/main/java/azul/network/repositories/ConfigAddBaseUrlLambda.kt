package azul.network.repositories

import azul.network.repositories.ConfigRepositoryBase.ConfigRepositoryImpl
import baseurl.BaseUrlRequest

/**
 * The identity mapper means the NetworkResult carries the body without conversion.
 */
suspend fun ConfigAddBaseUrlLambda(this_: ConfigRepositoryImpl, s: BaseUrlRequest): NetworkResult<Any> =
    this_.safeApiCall(s, { ConfigAddBaseUrlInnerLambda(this_, s) }, { it })
