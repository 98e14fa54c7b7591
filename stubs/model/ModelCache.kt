// Stand-ins for Glide's model cache and model-loader factory under invented names (model.*).
package model

/** A bounded cache of model keys, least recently used first out. */
class ModelCache(private val maxSize: Int) {
    private val map = object : LinkedHashMap<Any?, Any?>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>?): Boolean = size > maxSize
    }

    @Synchronized
    fun get(key: Any?): Any? = map[key]

    @Synchronized
    fun put(key: Any?, value: Any?) {
        map[key] = value
    }
}

interface ModelBuilder
