/*
 * Holds the list of strings that Gson reads from a JSON "password" field.
 */
package azul.network.base

import com.google.gson.annotations.SerializedName

data class Validation(
    @SerializedName("password")
    val password: List<String>,
)
