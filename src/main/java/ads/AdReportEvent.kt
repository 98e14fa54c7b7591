package ads

import azul.network.base.BaseRequest
import com.google.gson.annotations.SerializedName

/** One ad load reported to the server (ertreerfsefwe): loaded or the error, with the device and server. */
data class AdReportEvent(
    @SerializedName("is_loaded") val isLoaded: Boolean?,
    @SerializedName("username") val username: String?,
    @SerializedName("android") val android: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("error") val error: String?,
    @SerializedName("device_name") val deviceName: String?,
    @SerializedName("type") val type: String?,
    @Transient private var method: String? = null,
) : BaseRequest() {

    fun setMethod(method: String?) {
        this.method = method
    }
}
