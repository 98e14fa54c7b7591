package azul.network.repositories

import app.network.ApiClient

class SetTokenInnerBlock(
    val repository: ConfigRepositoryImpl
) : suspend () -> Any? {
    /**
     * setToken() takes no arguments, so this block holds no request at all.
     */
    override suspend operator fun invoke(): Any? =
        ApiClient(repository.context).apiService.setToken()
}
