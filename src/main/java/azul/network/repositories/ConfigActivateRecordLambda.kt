package azul.network.repositories

import azul.network.repositories.ConfigRepositoryBase.ConfigRepositoryImpl
import app.device.GetActiveDevice

/**
 * The identity mapper keeps the BaseResponse exactly as the inner call returns it.
 */
suspend fun ConfigActivateRecordLambda(this_: ConfigRepositoryImpl, s: GetActiveDevice): NetworkResult<BaseResponse> =
    this_.safeApiCall(s, { ConfigActivateRecordInnerLambda(this_, s) }, { it })
