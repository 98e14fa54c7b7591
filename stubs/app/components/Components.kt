// Stand-ins for Firebase component-runtime types under invented names (app.components.*): a factory
// of one component instance, the container it reads its dependencies from, and the key of a
// qualified dependency.
package app.components

fun interface InstanceFactory {
    fun create(container: ComponentContainer): Any
}

fun interface ComponentContainer {
    fun get(key: QualifiedKey): Any?
}

data class QualifiedKey(val qualifier: Class<out Annotation>, val type: Class<*>)
