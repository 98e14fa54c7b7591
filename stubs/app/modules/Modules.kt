// Stand-ins for a library's generated Dagger module providers under invented names (app.modules.*).
package app.modules

import javax.inject.Provider

object ModuleDefaults {
    @JvmField
    val defaultProvider: Provider<Any?> = Provider { null }

    @JvmField
    val defaultSource: Provider<Any?> = Provider { null }
}

class ModuleFactory(
    @JvmField val contextProvider: Provider<*>,
    @JvmField val defaults: Provider<*>,
    @JvmField val measurement: Any?,
    @JvmField val kind: Int,
) : Provider<Any?> {
    override fun get(): Any? = measurement
}
