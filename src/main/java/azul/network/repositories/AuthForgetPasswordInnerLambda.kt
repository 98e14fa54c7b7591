package azul.network.repositories

import auth.ForgetPasswordRequest
import azul.network.repositories.AuthRepositoryBase.AuthRepositoryImpl
import app.network.ApiClient
import azul.network.base.BaseRes

/**
 * Returns the raw BaseRes; AuthForgetPasswordLambda wraps it into NetworkResult.
 */
suspend fun AuthForgetPasswordInnerLambda(repository: AuthRepositoryImpl, request: ForgetPasswordRequest): BaseRes<Any> =
    ApiClient(repository.context).apiService.forgetPassword(request)
