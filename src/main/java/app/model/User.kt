/*
 * Maps a user record from JSON through Gson with every field nullable; createdAt, deletedAt and
 * emailVerifiedAt default to an empty string, isActive to true, and the rest to null.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Gson still fills the private properties, but other code can read only email, isActive,
 * emailVerifiedAt, googleId, id and warn_msg.
 */
data class User(
    @SerializedName("created_at") private val createdAt: String? = "",

    @SerializedName("deleted_at") private val deletedAt: String? = "",

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("is_active")
    val isActive: Boolean? = true,

    @SerializedName("email_verified_at")
    val emailVerifiedAt: String? = "",

    @SerializedName("google_id")
    val googleId: Int? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("nickname") private val nickname: String? = null,

    @SerializedName("has_root_permission") private val hasRootPermission: Int? = null,

    @SerializedName("warning_message") private val warningMessage: String? = null,

    @SerializedName("status") private val status: Int? = null,


    @SerializedName("message") private val message: String? = null,

    @SerializedName("referalcode") private val referalCode : String? = null,

    @SerializedName("updated_at") private val updatedAt : String? = null,

    @SerializedName("warn_msg") val warn_msg: String? = null,
)
