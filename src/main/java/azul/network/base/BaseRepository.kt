package azul.network.base

import azul.checker.ErrorLogger
import com.google.gson.Gson
import com.google.gson.JsonParseException
import retrofit2.HttpException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

/**
 * Base for repositories; turns API calls into DataResult or ErrorResult so they never throw to the
 * caller.
 */
open class BaseRepository {
    /**
     * run the ApiService functionCall safely
     */
    @Suppress("FunctionName")
    suspend fun <T, R> __azul__safeApiCall(
        request: Any?, block: suspend () -> BaseRes<T>, converter: (T) -> R
    ) = try {
        val response = block()
        when {
            // A non-null result wins even when the body also carries an error object.
            response.result != null -> DataResult(converter(response.result))
            response.errorObj?.message != null -> {
                val error = response.errorObj
                // Only the log gets the serialized request and error code; the returned error
                // keeps just the message.
                ErrorLogger.log(ApiError.ResultError("${error.message}\nRequest=${Gson().toJson(request)}\nerrorCode=${error.code}"))
                ErrorResult(ApiError.ResultError(error.message))
            }
            else -> ErrorResult(ApiError.UnknownError(Gson().toJson(request)))
        }
    } catch (ex: Throwable) {
        when (ex) {
            is HttpException -> ErrorResult(
                when {
                    ex.code() == HttpURLConnection.HTTP_UNAUTHORIZED -> ApiError.UnauthorizedError
                    // A 400 response is treated the same as a 401.
                    ex.code() == HttpURLConnection.HTTP_BAD_REQUEST -> ApiError.UnauthorizedError
                    else -> ApiError.ServerError
                }
            )
            else -> ErrorResult(ex)
        }
    }

    /**
     * run the ApiService functionCall safely
     */
    @Suppress("FunctionName")
    suspend fun <T, R> __azul__safeApiCallResult(
        block: suspend () -> T, converter: (T) -> R
    ) = try {
        val response = block()
        // exceptions thrown by the converter are returned as they are
        try {
            DataResult(converter(response))
        } catch (ex: Exception) {
            ErrorResult(ex)
        }
    } catch (ex: Throwable) {
        // Only failures of block reach here; converter failures are already wrapped above.
        when (ex) {
            is UnknownHostException -> ErrorResult(ApiError.NoConnectionError)
            is JsonParseException -> ErrorResult(ApiError.ParseError)
            is SocketTimeoutException -> ErrorResult(ApiError.TimeoutError)
            else -> ErrorResult(ex)
        }
    }

    companion object {
        /**
         * run an api functionCall
         * and pass Loading and Idle states
         * if you want to have Loading run use this
         */
        inline fun <reified T> safeApiCallWithState(crossinline block: suspend () -> NetworkResult<T>) =
            flow {
                emit(NetworkLoading.Loading)
                //normal network call
                emit(block())
                //reset state
                delay(200)
                emit(NetworkLoading.Idle)
            }
    }
}
