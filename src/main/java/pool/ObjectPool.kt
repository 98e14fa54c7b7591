package pool

import pooled.PoolEntry

/**
 * Fixed-capacity LIFO stack: slots below size hold pooled objects, slots from size up are null.
 */
open class ObjectPool : Pool {
    @JvmField
    val items: Array<Any?>
    @JvmField
    var size: Int = 0


     constructor(maxSize: Int): super() {
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        items = arrayOfNulls(maxSize)
    }

    constructor():super() {
        items = arrayOfNulls(256)
    }


    /**
     * Release an instance
     *
     * @param instance Instance to release
     * @return `true` if it was added to the pool, `false` otherwise.
     */
    override fun release(instance: Any): Boolean {

        // Identity scan, O(size) per call, so releasing the same instance twice throws instead of
        // letting it be handed out twice.
        var i = 0
        var found = false
        while (i < size) {
            if (items[i] === instance) {
                found = true
                break
            }
            i++
        }
        if (found) {
            throw IllegalStateException("Already in the pool!")
        }
        // When full, nothing is stored, false is returned, and the caller keeps the instance.
        return if (size < items.size) {
            items[size++] = instance
            true
        } else {
            false
        }
    }

    /**
     * Acquire a pool instance from the pool, or null if there are no available instances.
     *
     * @return A pool instance, or `null` if none is available
     */
    override fun acquire(): Any? {
        if (size > 0) {
            val result: Any = items[--size]!!
            // Nulling the slot keeps the pool from holding a reference to an object it has handed
            // out.
            items[size] = null

            return result
        }
        return null
    }

    /**
     * Unlike release, this does no duplicate check and silently drops the entry when full.
     */
    open fun pushIfRoom(entry: PoolEntry) {
        if (size < items.size)
            items[size++] = entry
    }

}
