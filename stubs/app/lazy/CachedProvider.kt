// Stand-in for Dagger's DoubleCheck.provider under an invented name: the delegate is asked once.
package app.lazy

import javax.inject.Provider

class CachedProvider private constructor(private val delegate: Provider<*>) : Provider<Any?> {
    private val value by lazy { delegate.get() }

    override fun get(): Any? = value

    companion object {
        @JvmStatic
        fun of(delegate: Provider<*>): CachedProvider = if (delegate is CachedProvider) delegate else CachedProvider(delegate)
    }
}
