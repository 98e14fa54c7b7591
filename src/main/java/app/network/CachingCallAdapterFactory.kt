package app.network

import Da.U_2
import Da.f_2
import Da.g_2

import java.lang.annotation.Annotation
import java.lang.reflect.Type
import java.util.LinkedHashMap

// Wraps the adapter of the first other factory that handles the type, so each request's annotations get recorded in [cache].
class CachingCallAdapterFactory(val cache: LinkedHashMap<Int, Array<Annotation>>) : f_2() {
    /**
     * This constructor gets its own empty map, shared with nothing else.
     */
    constructor() : this(LinkedHashMap())

    /**
     * Instances of this class are skipped, so a lookup never wraps its own wrapper. Returns null
     * when no other entry yields an adapter.
     */
    override fun a(
            returnType: Type,
            annotations: Array<Annotation>,
            retrofit: U_2,
    ): g_2? =
            retrofit.e
                    .filterNot { it is CachingCallAdapterFactory }
                    .firstNotNullOfOrNull { it.a(returnType, annotations, retrofit) }
                    ?.let { CachingCallAdapter<Any>(it, cache, annotations) }
}
