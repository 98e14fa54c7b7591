// Stand-in for kotlinx.serialization's SerialKind: the kind of a serial descriptor.
package app.serialization.internal

abstract class SerialKind {
    override fun toString(): String = javaClass.simpleName
}
