package azul.network.base

import azul.checker.ErrorLogger
import com.google.gson.Gson
import com.google.gson.JsonParseException
import retrofit2.HttpException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

/**
 * Base for repositories; turns API calls into DataResult or ErrorResult so they never throw to the
 * caller, except that a cancelled coroutine stays cancelled.
 */
open class BaseRepository {
    /**
     * run the ApiService functionCall safely
     */
    @Suppress("FunctionName")
    suspend fun <T, R> safeApiCall(
        params: Any?, api: suspend () -> BaseRes<T>, transform: (T) -> R
    ): NetworkResult<R> = try {
        val response = api()
        when {
            // A non-null result wins even when the body also carries an error object.
            response.result != null -> DataResult(transform(response.result))
            response.errorObj?.message != null -> {
                val error = response.errorObj
                // Only the log gets the serialized request and error code; the returned error
                // keeps just the message.
                ErrorLogger.log(ApiError.ResultError("${error.message}\nRequest=${Gson().toJson(params)}\nerrorCode=${error.code}"))
                ErrorResult(ApiError.ResultError(error.message))
            }
            else -> ErrorResult(ApiError.UnknownError(Gson().toJson(params)))
        }
    } catch (ex: Throwable) {
        when (ex) {
            is CancellationException -> throw ex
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
    suspend fun <T, R> safeApiCallResult(
        api: suspend () -> T, transform: (T) -> R
    ): NetworkResult<R> = try {
        val response = api()
        // exceptions thrown by the converter are returned as they are
        try {
            DataResult(transform(response))
        } catch (ex: Exception) {
            ErrorResult(ex)
        }
    } catch (ex: Throwable) {
        // Only failures of block reach here; converter failures are already wrapped above.
        when (ex) {
            is CancellationException -> throw ex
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
        @JvmStatic
        fun safeApiCallWithState(block: suspend () -> Any?) =
            flow {
                emit(NetworkLoading.Loading.instance)
                //normal network call
                emit(block())
                //reset state
                delay(200)
                emit(NetworkLoading.Idle.instance)
            }
    }
}
