/*
 * Wraps login as a suspendable function object: invoking it gives the repository's safeApiCall the
 * stored LoginRequest, a lambda that calls the login endpoint, and an ApiCallback transform.
 */
package azul.network.repositories

import azul.network.repositories.AuthRepositoryImpl
import model.LoginRequest
import callbacks.ApiCallback
import app.network.ApiClient

class AuthLoginBlock(
    private val repository: AuthRepositoryImpl, 
    private val request: LoginRequest
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return repository.safeApiCall(
            params = request,
            api = suspend {
                // A new ApiClient is built from the repository's context each time the lambda
                // runs.
                val apiService = ApiClient(repository.context).apiService
                val loginRequest = request
                apiService.login(loginRequest)
            },
            transform = ApiCallback(27)

        )
    }
}
