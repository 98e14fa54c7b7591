// Stand-ins for Retrofit's package-private service-method plumbing under invented names
// (app.runner.CallHandler for HttpServiceMethod, CallWrapper for a CallAdapter, SuspendCalls for
// KotlinExtensions' await): a suspend service method awaits its call on the caller's
// continuation, through Retrofit's own await.
package app.runner

import retrofit2.await
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

/** The OkHttp call factory the method's calls are made with. */
typealias ShareDialogListener = okhttp3.Call.Factory

/** The converter of the response body. */
typealias ResponseMapper = retrofit2.Converter<okhttp3.ResponseBody, *>

typealias ApiCall<T> = retrofit2.Call<T>

/** Turns the method's call into the Retrofit call that is awaited. */
fun interface CallWrapper {
    fun wrap(call: RequestCall): ApiCall<Any?>
}

/** A service method: its request, call factory and body converter; adapt gives its result. */
abstract class CallHandler(
    @JvmField val callSource: ShareDialogListener,
    @JvmField val requestSource: app.requests.RequestSource,
    @JvmField val responseMapper: ResponseMapper,
) {
    abstract fun adapt(method: RequestCall, os: Array<Any>): Any
}

object SuspendCalls {
    /**
     * The body (a null body stays null), or the call's failure, goes to [continuation]. The call
     * is enqueued, so this returns COROUTINE_SUSPENDED.
     */
    fun await(call: ApiCall<Any?>, continuation: Continuation<Any?>): Any =
        (suspend { call.await() }).startCoroutineUninterceptedOrReturn(continuation) as Any

    @Suppress("UNCHECKED_CAST")
    fun awaitUnit(call: ApiCall<Unit?>, continuation: Continuation<Any?>): Any =
        (suspend { (call as ApiCall<Unit>).await() }).startCoroutineUninterceptedOrReturn(continuation) as Any

    fun suspendAndThrow(continuation: Continuation<Any?>, t: Throwable) = continuation.resumeWithException(t)
}
