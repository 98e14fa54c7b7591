/*
 * The body for a server lookup request, carrying the client's ISP and IP, its connection state,
 * server selection fields and version check flags under the snake_case JSON keys shown. type
 * defaults to "official" when not given. method is transient, so Gson omits it. languageCode has
 * no SerializedName, so it is written under its own field name.
 */
package app.v2ray

import azul.network.base.BaseRequest
import com.google.gson.annotations.SerializedName

data class GetServerReq @JvmOverloads constructor(
    @SerializedName("isp") val isp: String?,
    @SerializedName("ip") val ip: String?,
    @SerializedName("type") val type: String? = "official",
    @SerializedName("current_version") var currentVersion: Int?,
    @SerializedName("automatic") var automatic: Int?,
    @SerializedName("user_id") var userId: String? = null,
    @SerializedName("server_number") var serverNumber: String?,
    @SerializedName("connected") var connected: Boolean?,
    @SerializedName("connect_state") var connectState: String?,
    @SerializedName("token") var token: String? = null,
    @SerializedName("server_pub") var serverPub: String?,
    @SerializedName("server_pub_az") var serverPubAz: String?,
    @SerializedName("check_online") var checkOnline: String?,
    @SerializedName("id") var id: String?,
    @SerializedName("check_version") var checkVersion: Boolean?,
    @Transient private var method: String? = null,
    private var languageCode: String? = null,
) : BaseRequest() {

    /**
     * languageCode is private, so Kotlin exposes no setter for it, and this method is the only way
     * to change it on an existing object.
     */
    fun setLanguageCode(languageCode: String) {
        this.languageCode = languageCode
    }

    // The argument is ignored; the config endpoint is always used
    fun useConfigV4Method(method: String) {
        this.method = "servers/public/configv4"
    }
}
