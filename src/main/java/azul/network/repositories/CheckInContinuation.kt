package azul.network.repositories

import app.network.ApiClient

// Runs the check-in request; the result is passed on unchanged.
internal suspend fun ConfigRepositoryImpl.runCheckIn(): Any? = safeApiCallResult(
    { ApiClient(context).apiService.getIpStatus() },
    DispatchFunction(0),
)
