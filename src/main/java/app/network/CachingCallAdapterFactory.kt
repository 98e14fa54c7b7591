package app.network

import retrofit2.CallAdapter
import retrofit2.Retrofit

import java.lang.reflect.Type
import java.util.LinkedHashMap

// Wraps the adapter of the first other factory that handles the type, so each request's annotations get recorded in [cache].
class CachingCallAdapterFactory(val cache: LinkedHashMap<Int, Array<Annotation>>) : CallAdapter.Factory() {
    /**
     * This constructor gets its own empty map, shared with nothing else.
     */
    constructor() : this(LinkedHashMap())

    /**
     * Instances of this class are skipped, so a lookup never wraps its own wrapper. Returns null
     * when no other entry yields an adapter.
     */
    override fun get(
            returnType: Type,
            annotations: Array<Annotation>,
            retrofit: Retrofit,
    ): CallAdapter<*, *>? =
            retrofit.callAdapterFactories()
                    .filterNot { it is CachingCallAdapterFactory }
                    .firstNotNullOfOrNull { it.get(returnType, annotations, retrofit) }
                    ?.let { @Suppress("UNCHECKED_CAST") CachingCallAdapter<Any>(it as CallAdapter<Any?, Any>, cache, annotations) }
}
