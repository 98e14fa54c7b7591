/*
 * Holds the user object that Gson reads from the "user" key of a login response.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class LoginRes(
    @SerializedName("user")
    val user: User
)
