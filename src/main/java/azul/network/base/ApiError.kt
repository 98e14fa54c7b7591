package azul.network.base

/**
 * Extending Throwable lets these be stored as an ErrorResult's error; the singleton objects carry no message.
 */
sealed class ApiError : Throwable() {
    object ServerError : ApiError()
    object TimeoutError : ApiError()
    object UnauthorizedError : ApiError()
    object ParseError : ApiError()
    object NoConnectionError : ApiError()
    object ConnectionError : ApiError()
    object NotFoundError : ApiError()
    object GenericError : ApiError()
    data class ResultError(override val message: String?) : ApiError()
    data class UnknownError(override val message: String?) : ApiError()
    data class SessionExpired(override val message: String? = null) : ApiError()
}
