/*
 * Wraps a connection reset as a suspendable function object: invoking it returns whatever the
 * repository's safeApiCall yields for the ConnectionRequest, a lambda that calls resetConnection,
 * and an ApiCallback transform.
 */
package azul.network.repositories

import azul.network.repositories.AuthRepositoryImpl
import app.connection.ConnectionRequest
import callbacks.ApiCallback
import app.network.ApiClient

class AuthResetConnectionBlock(
    private val repository: AuthRepositoryImpl, 
    private val request: ConnectionRequest
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return repository.safeApiCall(
            params = request,
            api = suspend {
                // The client is created from repository.context when the lambda runs, not when
                // this object is constructed.
                val apiService = ApiClient(repository.context).apiService
                val connectionRequest = request
                apiService.resetConnection(connectionRequest)
            },
            transform = ApiCallback(26)

        )
    }
}
