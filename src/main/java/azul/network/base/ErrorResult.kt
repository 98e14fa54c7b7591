/*
 * Concrete NetworkResult.Error wrapping the Throwable that BaseRepository's safe calls return on
 * failure.
 */
package azul.network.base

class ErrorResult<T>(error: Throwable) : NetworkResult.Error<T>(error)
