/*
 * Wraps user registration as a suspendable function object: invoking it gives safeApiCall the
 * RegisterReq as params, a lambda that sends it to the register endpoint, and an ApiCallback
 * transform.
 */
package azul.network.repositories

import azul.network.repositories.AuthRepositoryImpl
import callbacks.ApiCallback
import app.network.ApiClient
import azul.network.models.register.RegisterReq

class AuthRegisterBlock(
    private val repository: AuthRepositoryImpl, 
    private val request: RegisterReq
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return repository.safeApiCall(
            params = request,
            api = suspend {
                val apiService = ApiClient(repository.context).apiService
                val registerRequest = request
                // The result of this call is the lambda's value, which safeApiCall receives.
                apiService.register(registerRequest)
            },
            transform = ApiCallback(27)

        )
    }
}
