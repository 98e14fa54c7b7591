package request

import com.google.gson.annotations.SerializedName

/** The support form's message, sent to the device-comment endpoint. */
data class CommentRequest(
    @SerializedName("android_id") val androidId: String?,
    @SerializedName("user_id") val userId: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("message") val message: String?
)
