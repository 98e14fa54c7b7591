package app.model

import com.google.gson.annotations.SerializedName

/**
 * The register screen's Google login: the Google id token (encrypted with the device key before it
 * is sent), the client-info string and the Android ID, sent to auth/loginv3.
 */
data class UserProfile(
    @SerializedName("google_token") val token: String? = null,
    @SerializedName("client_info") val info: String? = null,
    @SerializedName("device_id") val androidId: String? = null,
)
