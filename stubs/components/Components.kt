// Stand-ins for Firebase component-runtime internals under invented names (components.*).
package components

import com.google.firebase.inject.Provider
import inject.DeferredHandler

/** A provider that is given its delegate later, at most once; a handler waits for it. */
class OptionalProvider(@JvmField var handler: DeferredHandler?) {
    @JvmField
    @Volatile
    var delegate: Provider = EMPTY_PROVIDER

    companion object {
        @JvmField
        val EMPTY_PROVIDER: Provider = Provider { null }
    }
}

/** A set of component values, filled from providers once the values are first asked for. */
class LazySet {
    @JvmField
    var values: MutableSet<Any?>? = null

    @JvmField
    val pendingProviders: MutableSet<Provider> = LinkedHashSet()
}
