package usage

import azul.network.base.BaseRequest
import com.google.gson.annotations.SerializedName

/** The usage report (getuserusage): the device and the traffic it counted. */
data class UsageRequest @JvmOverloads constructor(
    @SerializedName("device_id") val deviceId: String? = null,
    @SerializedName("tx") val tx: Long? = null,
    @SerializedName("rx") val rx: Long? = null,
    @Transient private var method: String? = null,
    private var languageCode: String? = null,
) : BaseRequest() {

    fun setMethod(method: String?) {
        this.method = method
    }

    fun setLanguageCode(languageCode: String?) {
        this.languageCode = languageCode
    }

    companion object {
        /** The request (an empty one when null) sent as this device's. */
        fun withDeviceId(request: UsageRequest?, deviceId: String) = (request ?: UsageRequest()).copy(deviceId = deviceId)
    }
}
