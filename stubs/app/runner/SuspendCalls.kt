// Stand-ins for Retrofit's package-private service-method plumbing under invented names
// (app.runner.CallHandler for HttpServiceMethod, CallWrapper for a CallAdapter, SuspendCalls for
// KotlinExtensions' await): a suspend service method awaits its call on the caller's
// continuation, through Retrofit's own await.
package app.runner

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Converter
import retrofit2.await
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

/** Turns the method's call into the Retrofit call that is awaited. */
fun interface CallWrapper {
    fun wrap(call: RequestCall): Call<Any?>
}

/** A service method: its request, call factory and body converter; adapt gives its result. */
abstract class CallHandler(
    @JvmField val callSource: okhttp3.Call.Factory,
    @JvmField val requestSource: app.requests.RequestSource,
    @JvmField val responseMapper: Converter<ResponseBody, *>,
) {
    abstract fun adapt(method: RequestCall, os: Array<Any>): Any
}

object SuspendCalls {
    /**
     * The body (a null body stays null), or the call's failure, goes to [continuation]. The call
     * is enqueued, so this returns COROUTINE_SUSPENDED.
     */
    fun await(call: Call<Any?>, continuation: Continuation<Any?>): Any =
        (suspend { call.await() }).startCoroutineUninterceptedOrReturn(continuation) as Any

    @Suppress("UNCHECKED_CAST")
    fun awaitUnit(call: Call<Unit?>, continuation: Continuation<Any?>): Any =
        (suspend { (call as Call<Unit>).await() }).startCoroutineUninterceptedOrReturn(continuation) as Any

    fun suspendAndThrow(continuation: Continuation<Any?>, t: Throwable) = continuation.resumeWithException(t)
}
