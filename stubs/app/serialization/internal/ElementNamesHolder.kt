// Stand-in for kotlinx.serialization's internal CachedNames: a descriptor that keeps its element names.
package app.serialization.internal

interface ElementNamesHolder {
    fun serialNames(): Set<String>
}
