package model

import azul.network.base.BaseRequest
import com.google.gson.annotations.SerializedName

/**
 * The login body (auth/loginv3). The login screen fills email, username and password (encrypted
 * with the device key), the client info and device id; the repository adds the network summary,
 * IP and ASN. The register screen's Google sign-in (UserProfile) goes out as a login too.
 */
data class LoginRequest @JvmOverloads constructor(
    @SerializedName("email") val email: String? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("password") val password: String? = null,
    @SerializedName("remember_me") val rememberMe: Boolean? = null,
    @SerializedName("google_token") val googleToken: String? = null,
    @SerializedName("client_info") val clientInfo: String? = null,
    @SerializedName("device_id") val deviceId: String? = null,
    @SerializedName("isp") val isp: String? = null,
    @SerializedName("ip") val ip: String? = null,
    @SerializedName("asn") val asn: String? = null,
    @Transient private var method: String? = null,
    private var languageCode: String? = null,
) : BaseRequest() {

    fun setMethod(method: String?) {
        this.method = method
    }

    fun setLanguageCode(languageCode: String?) {
        this.languageCode = languageCode
    }

    /** A copy carrying the network details the repository adds. */
    fun withNetwork(isp: String?, ip: String?, asn: String?) = copy(isp = isp, ip = ip, asn = asn)
}
