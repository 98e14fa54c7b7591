/*
 * Holds an operator's image and name, which Gson reads from JSON keys of the same names. Two
 * operators are equal only when both fields match. hashCode is the image hash times 31 plus the
 * name hash, with null counting as 0.
 */
package app.v2ray

import com.google.gson.annotations.SerializedName

class Operator {
    @SerializedName("image")
    var image: String? = null

    @SerializedName("name")
    var name: String? = null

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            if (other !is Operator) {
                false
            } else {
                if (this.image != other.image) {
                    false
                } else {
                    this.name == other.name
                }
            }
        }
    }

    override fun hashCode(): Int {
        return (if (this.image != null) this.image.hashCode() else 0) * 31 +
                (if (this.name != null) this.name.hashCode() else 0)
    }

    override fun toString(): String {
        return "Operator(image=" + this.image + ", name=" + this.name + ")"
    }
}
