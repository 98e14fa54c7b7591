package app.network

import retrofit2.CallAdapter

import java.lang.reflect.Type
import java.util.LinkedHashMap

private typealias A_2 = retrofit2.Call<Any?>
private typealias g_2 = CallAdapter<Any?, Any>

class CachingCallAdapter<RETURN_TYPE>(
        val delegate: g_2,
        val cache: LinkedHashMap<Int, Array<Annotation>>,
        val annotations: Array<Annotation>,
) : g_2 {

    override fun responseType(): Type = delegate.responseType()

    /**
     * The entry is written before delegating. A later call with the same key overwrites the
     * earlier annotations.
     */
    override fun adapt(call: A_2): Any {
        call.request().let { CacheKeys.keyOf(it) }
                .also { cache[it] = annotations }

        return delegate.adapt(call)
    }
}
