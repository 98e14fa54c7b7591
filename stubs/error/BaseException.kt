// Stand-in for kotlinx.serialization's SerializationException under an invented name
// (error.BaseException): a failure to encode or decode, with its message and cause.
package error

open class BaseException(message: String?, cause: Throwable?) : IllegalArgumentException(message, cause)
