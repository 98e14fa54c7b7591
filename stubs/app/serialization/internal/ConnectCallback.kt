// Stand-in for kotlinx.serialization's internal compactArray: a list of descriptors as an array.
package app.serialization.internal

import app.serialization.IndexedList

object ConnectCallback {
    @JvmStatic
    fun toDescriptorArray(list: List<IndexedList>?): Array<IndexedList> =
        if (list.isNullOrEmpty()) emptyArray() else list.toTypedArray()
}
