package azul.network.repositories

import azul.network.repositories.ConfigRepositoryBase.ConfigRepositoryImpl
import app.device.GetActiveDevice
import app.network.ApiClient

/**
 * Returns the raw Response; ConfigActivateRecordLambda wraps it into NetworkResult.
 */
suspend fun ConfigActivateRecordInnerLambda(this_: ConfigRepositoryImpl, s: GetActiveDevice): Response<BaseResponse> =
    ApiClient(this_.context).apiService.getActivateRecord(s)
