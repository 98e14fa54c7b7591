/*
 * Builds four parallel element lists that addElement keeps at equal length, with nameSet rejecting
 * repeated names.
 */
package app.serialization

class SerialDescriptorBuilder(
    @JvmField val serialName: String,
) {

    @JvmField
    val elementNames = ArrayList<String>()

    @JvmField
    val nameSet = HashSet<String>()

    @JvmField
    val descriptors = ArrayList<IndexedList>()

    @JvmField
    val annotations = ArrayList<List<Annotation>>()

    @JvmField
    val isOptional = ArrayList<Boolean>()

    fun addElement(name: String, descriptor:  IndexedList) {
        // The check runs before any list changes, so a rejected name leaves every list as it was.
        if (!nameSet.add(name)) {
            throw IllegalArgumentException("Element with name '$name' is already registered in $serialName")
        }
        elementNames.add(name)
        descriptors.add(descriptor)
        annotations.add(emptyList())
        isOptional.add(false)
    }
}
