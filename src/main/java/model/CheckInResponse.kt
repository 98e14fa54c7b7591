package model

import com.google.gson.annotations.SerializedName

/** A check-in answer: the VPN settings the server sends with it. */
data class CheckInResponse(@SerializedName("config") val config: Config) {
    data class Config(
        @SerializedName("remote_udp") val remoteUdp: String? = null,
        @SerializedName("requires_server") val requiresServer: Boolean? = null,
    )
}
