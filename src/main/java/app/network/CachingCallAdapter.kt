/*
 * Wraps another call adapter so that each adapted call's annotations are stored in the shared map
 * under its method-and-URL key, replacing any earlier entry with the same key.
 */
package app.network

import retrofit2.Call
import retrofit2.CallAdapter

import java.lang.reflect.Type
import java.util.LinkedHashMap

class CachingCallAdapter<RETURN_TYPE>(
        val delegate: CallAdapter<Any?, Any>,
        val cache: LinkedHashMap<Int, Array<Annotation>>,
        val annotations: Array<Annotation>,
) : CallAdapter<Any?, Any> {

    override fun responseType(): Type = delegate.responseType()

    override fun adapt(call: Call<Any?>): Any {
        // The entry is written before delegating, so it exists even if the delegate runs the call
        // at once.
        call.request().let { CacheKeys.keyOf(it) }
                .also { cache[it] = annotations }

        return delegate.adapt(call)
    }
}
