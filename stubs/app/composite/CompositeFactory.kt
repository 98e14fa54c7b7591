// Stand-in for a library's generated Dagger factory under an invented name: it gives the first of
// its providers' values that is not null.
package app.composite

import javax.inject.Provider

class CompositeFactory(
    @JvmField val kind: Int,
    @JvmField val first: Provider<*>,
    @JvmField val second: Provider<*>,
    @JvmField val flag: Boolean,
) : Provider<Any?> {
    override fun get(): Any? = first.get() ?: second.get()
}
