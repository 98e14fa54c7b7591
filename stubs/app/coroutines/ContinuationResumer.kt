// Stand-in for the resume helpers of kotlinx.coroutines under an invented name
// (app.coroutines.ContinuationResumer).
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

object ContinuationResumer {
    @JvmStatic
    fun resume(continuation: Continuation<Any?>, value: Any?) = continuation.resume(value)

    @JvmStatic
    fun resumeWithThrowable(continuation: Continuation<Any?>, e: Throwable) = continuation.resumeWithException(e)

    @JvmStatic
    fun resumeWithError(continuation: Continuation<Any?>, e: Throwable) = continuation.resumeWithException(e)
}
