package azul.network.repositories

import azul.network.repositories.ConfigRepositoryBase.ConfigRepositoryImpl
import baseurl.BaseUrlRequest

/**
 * The identity mapper means the NetworkResult carries the body without conversion.
 */
suspend fun ConfigAddBaseUrlLambda(repository: ConfigRepositoryImpl, request: BaseUrlRequest): NetworkResult<Any> =
    repository.safeApiCall(request, { ConfigAddBaseUrlInnerLambda(repository, request) }, { it })
