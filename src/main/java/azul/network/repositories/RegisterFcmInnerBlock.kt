/*
 * Suspending function object that, on each call, builds a new ApiClient from the repository's
 * context and returns its registerFcmToken response for the stored request.
 */
package azul.network.repositories

import app.network.ApiClient
import azul.network.base.BaseRes
import fcm.RegisterFcmRequest

class RegisterFcmInnerBlock(
    val repository: ConfigRepositoryImpl,
    val request: RegisterFcmRequest
) : suspend () -> BaseRes<*> {
    override suspend operator fun invoke(): BaseRes<*> =
        ApiClient(repository.context).apiService.registerFcmToken(request)
}
