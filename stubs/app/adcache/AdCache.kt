// Stand-in for Mobile Ads preloading's cache under an invented name: loaded ads by slot id.
package app.adcache

import java.util.concurrent.ConcurrentHashMap

class AdCache {
    @JvmField
    val loaded = ConcurrentHashMap<String, Any>()
}
