package azul.network.repositories

import actmarr.ActMaRrRequest
import azul.network.repositories.ConfigRepository.ConfigRepositoryImpl
import app.network.ApiClient

/**
 * Builds a new ApiClient from the repository context on every call.
 */
suspend fun ConfigActMaRrInnerLambda(this_: ConfigRepositoryImpl, s: ActMaRrRequest): Response<BaseResponse> =
    ApiClient(this_.context).apiService.getActMaRr(s)
