package azul.network.repositories

import app.network.ApiClient

// Runs the IP check request; the result is passed on unchanged.
internal suspend fun ConfigRepositoryImpl.runCheckIp(): Any? = safeApiCallResult(
    { ApiClient(context).apiService.getIpAddress() },
    DispatchFunction(1),
)
