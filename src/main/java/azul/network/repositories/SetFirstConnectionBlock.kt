/*
 * Suspending no-argument function object that gives the auth repository's safeApiCall the request,
 * an AuthSetFirstConnectionAction built from the same repository and request, and ApiCallback(26).
 */
package azul.network.repositories

import app.connection.ConnectionRequest
import callbacks.ApiCallback

class SetFirstConnectionBlock(val repository: AuthRepositoryImpl, val request: ConnectionRequest) : suspend () -> Any? {
    override suspend operator fun invoke() : Any?{
        return repository.safeApiCall(request, AuthSetFirstConnectionAction(repository, request), ApiCallback(26))
    }
}
