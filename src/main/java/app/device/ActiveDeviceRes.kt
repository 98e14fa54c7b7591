/*
 * Holds a device reply read by Gson; each of the four fields is nullable and is matched to its
 * JSON key by SerializedName.
 */
package app.device

import com.google.gson.annotations.SerializedName

data class ActiveDeviceRes(
    @SerializedName("p_days_remaining")
    val pDaysRemaining: Int? = null,
    @SerializedName("p_description")
    val pDescription: String? = null,
    @SerializedName("p_plan")
    val pPlan: String? = null,
    @SerializedName("device")
    val device: String? = null
)
