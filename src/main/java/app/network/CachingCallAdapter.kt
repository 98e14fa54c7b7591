package app.network

import Da.A_2
import Da.g_2

import java.lang.annotation.Annotation
import java.lang.reflect.Type
import java.util.LinkedHashMap

class CachingCallAdapter<RETURN_TYPE>(
        val delegate: g_2,
        val cache: LinkedHashMap<Int, Array<Annotation>>,
        val annotations: Array<Annotation>,
) : g_2 {

    override fun f(): Type = delegate.f()

    /**
     * The entry is written before delegating. A later call with the same key overwrites the
     * earlier annotations.
     */
    override fun j(call: A_2): Any {
        call.e().let { CacheKeys.requestKey(it) }
                .also { cache[it] = annotations }

        return delegate.j(call)
    }
}
