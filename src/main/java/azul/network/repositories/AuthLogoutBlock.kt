/*
 * Wraps logout as a suspendable function object: invoking it passes the ConfigRequest and a lambda
 * that calls the logout endpoint to the repository's safeApiCall.
 */
package azul.network.repositories

import azul.network.repositories.AuthRepositoryImpl
import callbacks.ApiCallback
import app.network.ApiClient
import app.v2ray.ConfigRequest

class AuthLogoutBlock(
    private val repository: AuthRepositoryImpl, 
    private val request: ConfigRequest
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return repository.safeApiCall(
            params = request,
            api = suspend {
                val apiService = ApiClient(repository.context).apiService
                val configRequest = request
                // The logout endpoint is reached only when safeApiCall runs this lambda, and its
                // return value goes back to safeApiCall.
                apiService.logout(configRequest)
            },
            transform = ApiCallback(26)

        )
    }
}
