package azul.network.repositories

import auth.ForgetPasswordRequest
import azul.network.repositories.AuthRepositoryBase.AuthRepositoryImpl

/**
 * Uses the auth repository's safeApiCall, passing the request and body through unchanged.
 */
suspend fun AuthForgetPasswordLambda(this_: AuthRepositoryImpl, s: ForgetPasswordRequest): NetworkResult<Any> =
    this_.safeApiCall(s, { AuthForgetPasswordInnerLambda(this_, s) }, { it })
