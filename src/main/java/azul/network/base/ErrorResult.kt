package azul.network.base

/**
 * Carries only the failure; no T value is ever held.
 */
class ErrorResult<out T : Any>(val errorData: Throwable) : NetworkResult<T>()
