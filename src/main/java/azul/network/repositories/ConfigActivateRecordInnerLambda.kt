package azul.network.repositories

import azul.network.repositories.ConfigRepositoryBase.ConfigRepositoryImpl
import app.device.GetActiveDevice
import app.network.ApiClient
import azul.network.base.BaseRes

/**
 * Returns the raw BaseRes; ConfigActivateRecordLambda wraps it into NetworkResult.
 */
suspend fun ConfigActivateRecordInnerLambda(repository: ConfigRepositoryImpl, request: GetActiveDevice): BaseRes<Any> =
    ApiClient(repository.context).apiService.getActivateRecord(request)
