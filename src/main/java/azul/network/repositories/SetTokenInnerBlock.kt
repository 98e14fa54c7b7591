/*
 * Suspending function object that builds a new ApiClient from the repository's context on each
 * call and returns its pingServer response.
 */
package azul.network.repositories

import app.network.ApiClient
import azul.network.base.BaseRes

class SetTokenInnerBlock(
    val repository: ConfigRepositoryImpl
) : suspend () -> BaseRes<*> {
    override suspend operator fun invoke(): BaseRes<*> =
        ApiClient(repository.context).apiService.pingServer()
}
