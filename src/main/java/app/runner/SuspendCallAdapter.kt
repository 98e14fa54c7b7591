/*
 * Turns a request into the result of a Kotlin suspend function. The continuation is taken from the
 * last argument, and the wrapped call is awaited with it. The method returns whatever the await
 * helper returns, which may be COROUTINE_SUSPENDED.
 */
package app.runner

import app.requests.RequestSource
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Converter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendCallAdapter(
    listener: okhttp3.Call.Factory,
    source: RequestSource,
    context: Converter<ResponseBody, *>,
    @JvmField val callFactory: CallWrapper,
    @JvmField val unitResult: Boolean,
) : CallHandler(listener, source, context) {
    override fun adapt(method: RequestCall, os: Array<Any>): Any {
        val call = callFactory.wrap(method)
        // Kotlin passes a suspend function's continuation as its final argument, so os must not be
        // empty.
        @Suppress("UNCHECKED_CAST")
        val continuation = os[os.size - 1] as Continuation<Any?>
        return try {
            if (unitResult) {
                @Suppress("UNCHECKED_CAST")
                SuspendCalls.awaitUnit(
                    call as Call<Unit?>,
                    continuation,
                )
            } else {
                SuspendCalls.await(
                    call,
                    continuation,
                )
            }
        } catch (t: Throwable) {
            // Fatal JVM errors are rethrown. Any other failure is passed to the continuation, and
            // the method reports suspension so the caller resumes with that exception.
            if (t is VirtualMachineError || t is ThreadDeath || t is LinkageError) throw t
            SuspendCalls.suspendAndThrow(
                continuation, t,
            )
            COROUTINE_SUSPENDED
        }
    }
}
