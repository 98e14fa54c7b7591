package azul.network.repositories

import app.network.ApiClient
import password.UpdatePasswordRequest

class UpdatePasswordInnerBlock(
    val repository: AuthRepositoryImpl,
    val request: UpdatePasswordRequest
) : suspend () -> Any? {
    /**
     * Each invocation creates a new ApiClient from the auth repository's context.
     */
    override suspend operator fun invoke(): Any? =
        ApiClient(repository.context).apiService.updatePassword(request)
}
