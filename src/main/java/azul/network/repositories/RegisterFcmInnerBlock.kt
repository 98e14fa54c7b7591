package azul.network.repositories

import app.network.ApiClient
import fcm.RegisterFcmRequest

class RegisterFcmInnerBlock(
    val repository: ConfigRepositoryImpl,
    val request: RegisterFcmRequest
) : suspend () -> Any? {
    /**
     * A fresh ApiClient is built from repository.context on every invocation.
     */
    override suspend operator fun invoke(): Any? =
        ApiClient(repository.context).apiService.registerFcm(request)
}
