package account

import com.google.gson.annotations.SerializedName

/** The check-in answer (getipstatus): whether the account has expired and what to tell the user. */
data class AccountState(
    @SerializedName("is_expired") val isExpired: Boolean? = null,
    @SerializedName("show_dialog") val showDialog: Boolean? = null,
    @SerializedName("code") val code: Int? = null,
    @SerializedName("message") val message: String? = null,
)
