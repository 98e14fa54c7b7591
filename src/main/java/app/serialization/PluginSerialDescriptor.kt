/*
 * Immutable descriptor of a serializable type, built from a SerialDescriptorBuilder's parallel
 * lists of names, descriptors, annotations and optional flags. Index lookups read arrays copied at
 * construction, and name lookups go through a name-to-index map. Equality and the cached hash
 * compare the serial name, the type parameter descriptors and each element's serial name and kind,
 * but not element names or annotations.
 */
package app.serialization

import app.serialization.internal.ConnectCallback
import app.serialization.internal.ElementNamesHolder
import app.serialization.internal.SerialKind

/**
 * elementsCount comes separately from the builder, and hashCode, equals and toString index the
 * arrays up to it, so it must not exceed the builder's element count.
 */
class PluginSerialDescriptor constructor(
    override val serialName: String,
    override val kind: SerialKind,
    override val elementsCount: Int,
    typeParameters: List<IndexedList>,
    builder: SerialDescriptorBuilder
) : IndexedList, ElementNamesHolder {

    /**
     * Set copy returned by serialNames(), so it does not keep element order the way names does.
     */
    private val elementNames: HashSet<String> = builder.elementNames.toHashSet()
    private val names: Array<String> = builder.elementNames.toTypedArray()
    private val elementDescriptors: Array<IndexedList> = ConnectCallback.toDescriptorArray(builder.descriptors)
    private val elementAnnotations: Array<List<Annotation>> = builder.annotations.toTypedArray()
    private val elementOptional: BooleanArray = builder.isOptional.toBooleanArray()


    // Maps each element name to its position
    private val indices: Map<String, Int> = run {
        // If a name were repeated, toMap would keep its last index, but the builder rejects
        // duplicates.
        names.withIndex().map { it.value to it.index }.toMap()
    }

    private val typeParameterDescriptors: Array<IndexedList> = ConnectCallback.toDescriptorArray(typeParameters)


    /**
     * Always empty at class level; per-element annotations come from getElementAnnotations.
     */
    override val annotations: List<Annotation>
        get() = emptyList()

    // Computed once from the name, the type parameters and the element descriptors
    private val hashCodeValue: Int by lazy {
        var result = serialName.hashCode()
        result = 31 * result + typeParameterDescriptors.contentHashCode()
        for (index in 0..<elementsCount) {
            result = 31 * result + getElementDescriptor(index).serialName.hashCode()
            result = 31 * result + getElementDescriptor(index).kind.hashCode()
        }
        result
    }

    override fun serialNames(): Set<String> {
        return elementNames
    }

    override fun isNullable(): Boolean {
        return false
    }


    override fun getElementIndex(name: String): Int {
        // -3 when no element has this name
        return indices[name] ?: -3
    }


    override fun getElementName(i: Int): String {
        return names[i]
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PluginSerialDescriptor) return false
        if (serialName != other.serialName) return false
        // contentEquals relies on each type parameter descriptor's own equals.
        if (!typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false
        if (elementsCount != other.elementsCount) return false
        for (index in 0..<elementsCount) {
            if (getElementDescriptor(index).serialName != other.getElementDescriptor(index).serialName) return false
            if (getElementDescriptor(index).kind != other.getElementDescriptor(index).kind) return false
        }
        return true
    }


    override fun getElementAnnotations(i: Int): List<Annotation> {
        return this.elementAnnotations[i]
    }

    /**
     * Used by equals, hashCode and toString; an i outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun getElementDescriptor(i: Int): IndexedList {
        return this.elementDescriptors[i]
    }

    override fun hashCode(): Int {
        return this.hashCodeValue
    }

    override fun isElementOptional(i: Int): Boolean {
        return this.elementOptional[i]
    }

    override fun isInline(): Boolean {
        return false
    }


    override fun toString(): String {
        val util = 0 until this.elementsCount
        // For serialName "Point" with elements x and y whose descriptors are named "Int", this
        // yields "Point(x: Int, y: Int)".
        return util.joinToString(", ", "$serialName(", ")") {
            "${getElementName(it)}: ${getElementDescriptor(it).serialName}"
        }
    }
}
