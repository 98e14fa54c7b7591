package azul.network.repositories

import azul.network.repositories.ConfigRepositoryBase.ConfigRepositoryImpl
import app.device.GetActiveDevice

/**
 * The identity mapper keeps the body exactly as the inner call returns it.
 */
suspend fun ConfigActivateRecordLambda(this_: ConfigRepositoryImpl, s: GetActiveDevice): NetworkResult<Any> =
    this_.safeApiCall(s, { ConfigActivateRecordInnerLambda(this_, s) }, { it })
