package azul.network.repositories

import app.network.ApiClient

// Runs the IP check request; the result is passed on unchanged.
internal suspend fun ConfigRepository.ConfigRepositoryImpl.runCheckIp(): Any? = safeApiCallResult(
    { ApiClient(context).apiService.checkIp() },
    DispatchFunction(1),
)
