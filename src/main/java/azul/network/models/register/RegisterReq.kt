package azul.network.models.register

import com.google.gson.annotations.SerializedName

/**
 * The credentials body of register (auth/registerv3) and of the password update (updateemailpassv2):
 * the register screen sends e-mail, password and its confirmation; the update screen the e-mail and
 * the new password, also encrypted with the device key. The repository stamps the endpoint (method,
 * not sent) and the device language.
 */
data class RegisterReq(
    @SerializedName("name") val name: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("password") val password: String? = null,
    @SerializedName("password_confirmation") val confirmPassword: String? = null,
    @SerializedName("encrypted_password") val encryptedPassword: String? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("android_id") val androidId: String? = null,
) {
    @Transient
    private var method: String? = null

    private var languageCode: String? = null

    fun setMethod(method: String?) {
        this.method = method
    }

    fun setLanguageCode(languageCode: String?) {
        this.languageCode = languageCode
    }
}
