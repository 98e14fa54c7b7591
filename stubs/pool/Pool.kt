// Stand-in for AndroidX core's Pools.Pool (androidx.core.util), non-generic as ObjectPool uses it.
package pool

interface Pool {
    fun acquire(): Any?

    fun release(instance: Any): Boolean
}
