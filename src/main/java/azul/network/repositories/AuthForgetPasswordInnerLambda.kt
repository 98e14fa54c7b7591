package azul.network.repositories

import auth.ForgetPasswordRequest
import azul.network.repositories.AuthRepositoryBase.AuthRepositoryImpl
import app.network.ApiClient

/**
 * Returns the raw Response; AuthForgetPasswordLambda wraps it into NetworkResult.
 */
suspend fun AuthForgetPasswordInnerLambda(this_: AuthRepositoryImpl, s: ForgetPasswordRequest): Response<BaseResponse> =
    ApiClient(this_.context).apiService.forgetPassword(s)
