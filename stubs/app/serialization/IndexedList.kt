// Stand-in for kotlinx.serialization's SerialDescriptor (as the merged serialization code names it):
// the description of a serializable type and its elements.
package app.serialization

import app.serialization.internal.SerialKind

interface IndexedList {
    val serialName: String
    val kind: SerialKind
    val elementsCount: Int
    val annotations: List<Annotation>

    fun isNullable(): Boolean

    fun isInline(): Boolean

    fun getElementIndex(name: String): Int

    fun getElementName(i: Int): String

    fun getElementAnnotations(i: Int): List<Annotation>

    fun getElementDescriptor(i: Int): IndexedList

    fun isElementOptional(i: Int): Boolean
}
