/*
 * Holds an ip, password and user that Gson reads from JSON keys of the same names, with value
 * equality over all three fields.
 */
package app.v2ray

import com.google.gson.annotations.SerializedName

class CiscoModel {
    @SerializedName("ip")
    var ip: String? = null

    @SerializedName("password")
    var password: String? = null

    @SerializedName("user")
    var user: String? = null

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            if (other !is CiscoModel) {
                false
            } else {
                // Fields are compared in ip, password, user order, and the first mismatch returns
                // false; a null field equals only null.
                if (this.ip != other.ip) {
                    false
                } else if (this.password != other.password) {
                    false
                } else {
                    this.user == other.user
                }
            }
        }
    }

    override fun hashCode(): Int {
        // Builds ((ip*31)+password)*31+user from the field hashes, with 0 for null, so equal
        // objects get equal hashes; with all three null the result is 0.
        var result = if (this.ip != null) this.ip.hashCode() else 0
        result = result * 31 + (if (this.password != null) this.password.hashCode() else 0)
        result = result * 31 + (if (this.user != null) this.user.hashCode() else 0)
        return result
    }

    override fun toString(): String {
        return "CiscoModel(ip=" + this.ip + ", password=" + this.password + ", user=" + this.user + ")"
    }
}
