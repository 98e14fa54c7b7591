package azul.network.repositories

import azul.network.repositories.ConfigRepositoryBase.ConfigRepositoryImpl
import app.device.GetActiveDevice

/**
 * The identity mapper keeps the body exactly as the inner call returns it.
 */
suspend fun ConfigActivateRecordLambda(repository: ConfigRepositoryImpl, request: GetActiveDevice): NetworkResult<Any> =
    repository.safeApiCall(request, { ConfigActivateRecordInnerLambda(repository, request) }, { it })
