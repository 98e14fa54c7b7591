/*
 * Holds the email for a password-reset request body that extends BaseRequest, plus an endpoint
 * path and a language code set later through setters. Gson writes email under the key "email".
 * method is @Transient, so Gson leaves it out of the JSON, while languageCode carries neither
 * annotation. equals, hashCode and toString all cover the same three fields.
 */
package auth

import azul.network.base.BaseRequest

import com.google.gson.annotations.SerializedName

class ForgetPasswordRequest(@SerializedName("email") private val email: String? = null) : BaseRequest() {

    @Transient
    private var method: String? = null

    private var languageCode: String? = null

    fun setLanguageCode(languageCode: String?) {
        this.languageCode = languageCode
    }

    /**
     * Whatever value is passed, method becomes this fixed path. Two requests therefore match on
     * method only once both have had this called, or neither has.
     */
    fun setMethod(value: String?) {
        this.method = "servers/public/auth/forgetpasswordv2"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ForgetPasswordRequest) {
            return false
        }

        if (this.email != other.email) return false
        if (this.method != other.method) return false
        if (this.languageCode != other.languageCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = email.hashCode()
        result = 31 * result + method.hashCode()
        result = 31 * result + languageCode.hashCode()

        return result
    }

    override fun toString(): String {
        val email = this.email
        val method = this.method
        val languageCode = this.languageCode
        val sb = StringBuilder("ForgetPasswordReq(email=")
        sb.append(email)
        sb.append(", method=")
        sb.append(method)
        sb.append(", languageCode=")
        sb.append(languageCode)
        sb.append(")")
        return sb.toString()
    }

    init {
        method = null
        languageCode = null
    }
}
