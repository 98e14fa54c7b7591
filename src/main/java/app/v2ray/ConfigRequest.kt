package app.v2ray

import azul.network.base.BaseRequest
import com.google.gson.annotations.SerializedName

/**
 * Gson serializes the private userId as user_id, but method and languageCode are transient and
 * never reach the JSON body.
 */
data class ConfigRequest @JvmOverloads constructor(
    @SerializedName("isp") val isp: String? = null,
    @SerializedName("ip") val ip: String? = null,
    @SerializedName("current_version") var currentVersion: Int? = null,
    @SerializedName("check_force") var checkForce: Boolean? = null,
    @SerializedName("user_id") private var userId: String? = null,
    @SerializedName("country") var country: String? = null,
    @SerializedName("check_version") var checkVersion: Boolean? = null,
    var type: String? = null,

    @Transient @JvmField var method: String? = null,
    @Transient @JvmField var languageCode: String? = null,
    @SerializedName("installer") var installer: String? = null,
    @SerializedName("has_servers") var hasServers: Boolean? = null,
) : BaseRequest() {

    // The argument is ignored; the plan endpoint is always used
    fun useGetPlanMethod(method: String) {
        this.method = "servers/public/getplanv2"
    }

    fun setLanguageCode(languageCode: String) {
        this.languageCode = languageCode
    }

    /**
     * After construction, this setter is the only way to change userId.
     */
    fun setUserId(userId: String) {
        this.userId = userId
    }

    /** The app-config request the main screen builds from the stored IP answer. */
    constructor(ispCodeStr: String?, ipStr: String?, checkForce: Boolean?, installerPackage: String?, hasServers: Boolean?) :
        this(isp = ispCodeStr, ip = ipStr, checkForce = checkForce, installer = installerPackage, hasServers = hasServers)

    /**
     * The same request as the Java collectors build it; [defaults] is the mask of the fields left
     * at their defaults (all but these five), which they pass along.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(isp: String?, ip: String?, checkForce: Boolean?, installer: String?, hasServers: Boolean?, defaults: Int) :
        this(ispCodeStr = isp, ipStr = ip, checkForce = checkForce, installerPackage = installer, hasServers = hasServers)
}
