package ipinfo

import com.google.gson.annotations.SerializedName

/** The device's public IP as the main screen shows it. */
data class IpInfo(@SerializedName("ip") val ip: String? = null)
