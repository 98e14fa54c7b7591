/*
 * Carries a device-update request pairing oldId with newId and model; Gson writes those three
 * fields under their JSON keys and skips the Transient method and languageCode.
 */
package app.device

import azul.network.base.BaseRequest
import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient

data class UpdateDeviceReq(
    @SerializedName("old_id")
    val oldId: String? = null,
    @SerializedName("new_id")
    val newId: String? = null,
    @SerializedName("model")
    val model: String? = null,
    @Transient
    private var method: String? = null,
    @Transient
    private var languageCode: String? = null
) : BaseRequest() {

    fun setLanguageCode(languageCode: String?) {
        this.languageCode = languageCode
    }

    /**
     * Method is set to the fixed updatedevice path whatever endpoint is passed.
     */
    fun setDefaultEndpoint(endpoint: String?) {
        this.method = "servers/public/updatedevice"
    }
}
