// Stand-ins for Retrofit's call plumbing under invented names (app.runner.*): a call, its result,
// the callback told of either, and the failure of an unsuccessful response.
package app.runner

/** A request call (Retrofit's Call, as the merged code types it). */
interface RequestCall {
    fun isCanceled(): Boolean
}

/** The result of a call: the raw response's success and the converted body. */
class CallResult(@JvmField val raw: RawResponse, @JvmField val body: Any?) {
    class RawResponse(@JvmField val code: Int) {
        @JvmField
        val successful: Boolean = code in 200..299
    }
}

interface ResultCallback {
    fun onError(call: RequestCall, e: Throwable)

    fun onResult(call: RequestCall, result: CallResult)
}

/** What an HTTP call that answered with an error status fails with. */
class HttpFailure(@JvmField val result: CallResult) : RuntimeException("HTTP " + result.raw.code)

/** A call that hands its callbacks to an executor (Retrofit's ExecutorCallbackCall). */
class ExecutorCall(@JvmField val delegate: RequestCall)

interface CallListener {
    fun onFailure(call: ExecutorCall, t: Throwable)

    fun onResponse(call: ExecutorCall, result: CallResult)
}
