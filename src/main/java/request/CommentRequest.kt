package request

import azul.network.base.BaseRequest
import com.google.gson.annotations.SerializedName

/** A support comment (devicecomment). */
data class CommentRequest(
    @SerializedName("android_id") val androidId: String?,
    @SerializedName("user_id") val userId: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("message") val message: String?,
) : BaseRequest()
