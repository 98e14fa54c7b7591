// Stand-in for Tink's byte-array helpers under an invented name: a deep copy of key arrays.
package app.bytes

object ByteArrays {
    @JvmStatic
    fun copy(arrays: Array<ByteArray?>): Array<ByteArray?> = Array(arrays.size) { arrays[it]?.copyOf() }
}
