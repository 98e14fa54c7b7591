/*
 * Pings the server as a suspendable function object. It passes a lambda for pingServer and a
 * DispatchFunction transform to safeApiCallResult, and no request object is sent.
 */
package azul.network.repositories

import azul.network.repositories.ConfigRepositoryImpl
import app.network.ApiClient

class ConfigPingBlock(
    private val repository: ConfigRepositoryImpl
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return repository.safeApiCallResult(
            api = suspend {
                ApiClient(repository.context).apiService.pingServer()
            },
            transform = DispatchFunction(4)

        )
    }
}
