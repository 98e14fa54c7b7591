/*
 * Calls setFirstConnection with the stored ConnectionRequest and returns its BaseRes directly. It
 * skips safeApiCall, so any exception from the call reaches whoever invokes this object.
 */
package azul.network.repositories

import azul.network.repositories.AuthRepositoryImpl
import app.connection.ConnectionRequest
import app.network.ApiClient
import azul.network.base.BaseRes

class AuthSetFirstConnectionAction(
    private val repository: AuthRepositoryImpl, 
    private val request: ConnectionRequest
) : suspend () -> BaseRes<*> {
    override suspend operator fun invoke(): BaseRes<*> {
        return ApiClient(repository.context).apiService.setFirstConnection(request)
    }
}
