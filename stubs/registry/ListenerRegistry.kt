// Stand-in for a Mobile Ads listener registry under an invented name: listeners by key.
package registry

class ListenerRegistry {
    @JvmField
    val listeners = java.util.concurrent.ConcurrentHashMap<Any, Any>()
}
