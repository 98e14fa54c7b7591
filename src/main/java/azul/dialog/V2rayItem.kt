package azul.dialog

import app.v2ray.V2rayConfig

/**
 * Rows of a flat list, where each Child belongs to the Parent before it.
 */
sealed class V2rayItem {
    data class Parent(
        val model: V2rayAdapterModel,
        val selected: Boolean,
    ) : V2rayItem()

    data class Child(val v2ray: V2rayConfig, ) : V2rayItem()

}
// Extension function to update a Parent item immutably
fun V2rayItem.Parent.withSelected(selected: Boolean): V2rayItem.Parent = copy(selected = selected)
