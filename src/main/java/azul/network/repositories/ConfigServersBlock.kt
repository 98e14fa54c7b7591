/*
 * Requests the server list using an authorization string and a GetServerReq. The sendTokenRequest
 * call is wrapped in a lambda for the repository's safeApiCall, together with a DispatchFunction
 * transform.
 */
package azul.network.repositories

import azul.network.repositories.ConfigRepositoryImpl
import app.network.ApiClient
import app.v2ray.GetServerReq

class ConfigServersBlock(
    private val repository: ConfigRepositoryImpl, 
    private val authorization: String, 
    private val params: GetServerReq
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return repository.safeApiCall(
            params = params,
            api = suspend {
                val apiService = ApiClient(repository.context).apiService
                val getServerReq = params
                val authorizationValue = authorization
                // Only params goes to safeApiCall, while the authorization string reaches just
                // this endpoint call.
                apiService.sendTokenRequest(authorizationValue, getServerReq)
            },
            transform = DispatchFunction(5)

        )
    }
}
