/*
 * Walks one source with a single cursor, position: hasNext compares the cursor with the source's
 * size, and next reads an element and moves the cursor. Signed primitive arrays come back as
 * unsigned values. Only the ViewGroup kind allows remove, which deletes the child that next last
 * returned.
 */
package app.walk

import android.view.ViewGroup
import kotlin.jvm.internal.markers.KMutableIterator
import app.serialization.IndexedList
import kotlin.UByte
import kotlin.UInt
import kotlin.ULong
import kotlin.UShort
import kotlin.collections.AbstractList
import w.k

/**
 * Iterates over a view group's children, an array or an indexed container.
 * [kind] selects how [source] is read.
 */
class ArrayIterator(
    val source: Any,
    val kind: Int,
) : MutableIterator<Any?>, KMutableIterator {
    /**
     * Next index to read, except for kind 1, where it counts the elements still unread.
     */
    var position: Int = 0

    /**
     * No secondary constructor sets kind 0 or kinds 3 to 7, so those kinds come only through the
     * primary constructor.
     */
    constructor(array: Array<*>) : this(array, 2)

    // Counts down from the element count.
    constructor(indexedList: IndexedList) : this(indexedList, 1) {
        // With elementsCount = 3, position starts at 3 and next() reads indices 0, 1 and 2 in order.
        position = indexedList.elementsCount
    }

    /**
     * Kinds: 0 ViewGroup, 1 IndexedList, 2 Array, 3 to 6 primitive arrays, 7 AbstractList, anything else k.
     */
    override fun hasNext(): Boolean = when (kind) {
        0 -> position < (source as ViewGroup).childCount
        1 -> position > 0
        2 -> position < (source as Array<*>).size
        3 -> position < (source as ByteArray).size
        4 -> position < (source as IntArray).size
        5 -> position < (source as LongArray).size
        6 -> position < (source as ShortArray).size
        7 -> position < (source as AbstractList<*>).size
        else -> position < (source as k).g()
    }

    override fun next(): Any? = when (kind) {
        0 -> {
            val viewGroup = source as ViewGroup
            val child = viewGroup.getChildAt(position++)
            // getChildAt returns null for an out-of-range index, and that null is turned into
            // IndexOutOfBoundsException here.
            if (child != null) child else throw IndexOutOfBoundsException()
        }
        1 -> {
            val indexedList = source as IndexedList
            // The index is elementsCount minus the position before the decrement, so with 3 and 1
            // it reads index 2.
            indexedList.getElementDescriptor(indexedList.elementsCount - position--)
        }
        2 -> try {
            (source as Array<*>)[position++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment so a failed read leaves position where it was.
            position--
            throw NoSuchElementException(e.message)
        }
        3 -> {
            val index = position
            val values = source as ByteArray
            // Checks bounds before advancing so position stays put on failure, and kinds 4 to 6 do
            // the same.
            if (index >= values.size) throw NoSuchElementException(position.toString())
            position = index + 1
            // toUByte keeps the bits, so byte -1 comes back as 255.
            values[index].toUByte()
        }
        4 -> {
            val index = position
            val values = source as IntArray
            if (index >= values.size) throw NoSuchElementException(position.toString())
            position = index + 1
            values[index].toUInt()
        }
        5 -> {
            val index = position
            val values = source as LongArray
            if (index >= values.size) throw NoSuchElementException(position.toString())
            position = index + 1
            values[index].toULong()
        }
        6 -> {
            val index = position
            val values = source as ShortArray
            if (index >= values.size) throw NoSuchElementException(position.toString())
            position = index + 1
            values[index].toUShort()
        }
        7 -> {
            // Without this check, get would throw IndexOutOfBoundsException rather than
            // NoSuchElementException.
            if (!hasNext()) throw NoSuchElementException()
            (source as AbstractList<*>).get(position++)
        }
        else -> (source as k).h(position++)
    }

    override fun remove() {
        // For kind 0 the pre-decrement targets the child just returned: after next reads index 2,
        // position drops from 3 back to 2.
        if (kind != 0) throw UnsupportedOperationException("Operation is not supported for read-only collection")
        (source as ViewGroup).removeViewAt(--position)
    }
}
