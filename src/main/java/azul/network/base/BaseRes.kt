package azul.network.base

import com.google.gson.annotations.SerializedName
import errors.ErrorObj

/**
 * base class of every return type
 * of the api calls
 * make sure the properties have
 * [SerializedName] annotations
 */
data class BaseRes<out T>(
    @SerializedName("error")
    val errorObj: ErrorObj?,
    @SerializedName("result")
    val result: T?,
)
