/*
 * Suspending function object that, on each call, builds a new ApiClient from the auth repository's
 * context and returns its updateEmailPassword response for the stored RegisterReq.
 */
package azul.network.repositories

import app.network.ApiClient
import azul.network.base.BaseRes
import azul.network.models.register.RegisterReq

class UpdatePasswordInnerBlock(
    val repository: AuthRepositoryImpl,
    val request: RegisterReq
) : suspend () -> BaseRes<*> {
    override suspend operator fun invoke(): BaseRes<*> =
        ApiClient(repository.context).apiService.updateEmailPassword(request)
}
