package errors

import com.google.gson.annotations.SerializedName

/** The "error" object of a BaseRes reply. */
data class ErrorObj(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("message") val message: String? = null,
)
