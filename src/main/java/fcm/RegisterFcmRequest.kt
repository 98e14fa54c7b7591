package fcm

import azul.network.base.BaseRequest
import com.google.gson.annotations.SerializedName

/** Registers the device's FCM token (registerfcm). */
data class RegisterFcmRequest(
    @SerializedName("sub_id") val subId: String?,
    @SerializedName("token") val token: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("key") val key: Boolean?,
) : BaseRequest()
