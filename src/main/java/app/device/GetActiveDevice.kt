/*
 * Carries a device-check request for BaseRequest: Gson writes the four annotated fields under
 * their JSON keys, while the Transient method and languageCode stay out of the body.
 */
package app.device

import azul.network.base.BaseRequest
import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient

data class GetActiveDevice(
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("uniqe_id")
    val uniqeId: String? = null,
    @SerializedName("device")
    val device: String? = null,
    @SerializedName("verification")
    val verification: String? = null,
    @Transient
    private var method: String? = null,
    @Transient
    private var languageCode: String? = null
) : BaseRequest() {

    fun setLanguageCode(languageCode: String?) {
        this.languageCode = languageCode
    }

    /**
     * Method becomes one fixed path whatever endpoint is passed.
     */
    fun setDefaultEndpoint(endpoint: String?) {
        this.method = "servers/public/addlogv9"
    }
}
