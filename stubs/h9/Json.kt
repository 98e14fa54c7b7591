// Stand-ins for kotlinx.serialization-json's element types and serializer descriptors under their
// obfuscated names (h9.*): a JSON element, a deferred descriptor, and the descriptors of the
// JsonPrimitive, JsonNull, JsonLiteral, JsonObject and JsonArray serializers (each as b).
package h9

import app.serialization.IndexedList
import app.serialization.internal.SerialKind

/** JsonElement. */
abstract class i_2

/** A descriptor without elements, of a given name and kind. */
open class JsonDescriptor(override val serialName: String, override val kind: SerialKind) : IndexedList {
    override val elementsCount: Int get() = 0
    override val annotations: List<Annotation> get() = emptyList()

    override fun isNullable(): Boolean = false

    override fun isInline(): Boolean = false

    override fun getElementIndex(name: String): Int = -3

    override fun getElementName(i: Int): String = throw IndexOutOfBoundsException("$serialName has no elements")

    override fun getElementAnnotations(i: Int): List<Annotation> = throw IndexOutOfBoundsException("$serialName has no elements")

    override fun getElementDescriptor(i: Int): IndexedList = throw IndexOutOfBoundsException("$serialName has no elements")

    override fun isElementOptional(i: Int): Boolean = throw IndexOutOfBoundsException("$serialName has no elements")
}

/** The kind of the JSON serializers' descriptors. */
class JsonKind(private val name: String) : SerialKind() {
    override fun toString(): String = name
}

/** A descriptor computed on first use, from the function given. */
class l_2(deferred: () -> Any?) : IndexedList {
    private val original: IndexedList by lazy { deferred() as IndexedList }
    override val serialName: String get() = original.serialName
    override val kind: SerialKind get() = original.kind
    override val elementsCount: Int get() = original.elementsCount
    override val annotations: List<Annotation> get() = original.annotations

    override fun isNullable(): Boolean = original.isNullable()

    override fun isInline(): Boolean = original.isInline()

    override fun getElementIndex(name: String): Int = original.getElementIndex(name)

    override fun getElementName(i: Int): String = original.getElementName(i)

    override fun getElementAnnotations(i: Int): List<Annotation> = original.getElementAnnotations(i)

    override fun getElementDescriptor(i: Int): IndexedList = original.getElementDescriptor(i)

    override fun isElementOptional(i: Int): Boolean = original.isElementOptional(i)
}

class x_2 {
    companion object {
        @JvmField
        val b: IndexedList = JsonDescriptor("kotlinx.serialization.json.JsonPrimitive", JsonKind("STRING"))
    }
}

class q_2 {
    companion object {
        @JvmField
        val b: IndexedList = JsonDescriptor("kotlinx.serialization.json.JsonNull", JsonKind("ENUM"))
    }
}

class n_2 {
    companion object {
        @JvmField
        val b: IndexedList = JsonDescriptor("kotlinx.serialization.json.JsonLiteral", JsonKind("STRING"))
    }
}

class u_2 {
    companion object {
        @JvmField
        val b: IndexedList = JsonDescriptor("kotlinx.serialization.json.JsonObject", JsonKind("MAP"))
    }
}

class f_2 {
    companion object {
        @JvmField
        val b: IndexedList = JsonDescriptor("kotlinx.serialization.json.JsonArray", JsonKind("LIST"))
    }
}
