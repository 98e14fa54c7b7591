/*
 * Runs the forget-password call through repository.safeApiCall with an identity mapper, yielding a
 * NetworkResult around the unchanged body.
 */
package azul.network.repositories

import auth.ForgetPasswordRequest
import azul.network.repositories.AuthRepositoryBase.AuthRepositoryImpl

suspend fun AuthForgetPasswordLambda(repository: AuthRepositoryImpl, request: ForgetPasswordRequest): NetworkResult<Any> =
    repository.safeApiCall(request, { AuthForgetPasswordInnerLambda(repository, request) }, { it })
