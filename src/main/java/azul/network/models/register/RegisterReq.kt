package azul.network.models.register

import azul.network.base.BaseRequest
import com.google.gson.annotations.SerializedName

/**
 * The account form: the register body (auth/registerv3) and the update e-mail/password body
 * (updateemailpassv2), which sends the new password encrypted with the device key.
 */
data class RegisterReq @JvmOverloads constructor(
    @SerializedName("email") val email: String? = null,
    @SerializedName("password") val password: String? = null,
    @SerializedName("confirm_password") val confirmPassword: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("android_id") val androidId: String? = null,
    @SerializedName("encrypted_password") val encryptedPassword: String? = null,
    @Transient private var method: String? = null,
    private var languageCode: String? = null,
) : BaseRequest() {

    fun setMethod(method: String?) {
        this.method = method
    }

    fun setLanguageCode(languageCode: String?) {
        this.languageCode = languageCode
    }
}
