/*
 * Builds a log-entry request body for Gson. The ten constructor values are serialized under
 * snake_case keys, and currentVersion adds a fixed current_version number to every instance.
 * method and languageCode are @Transient, so Gson leaves both out of the JSON; setMethod fills
 * method with a fixed path. equals and hashCode cover all thirteen fields in one shared order, the
 * transient ones included.
 */
package log

import azul.network.base.BaseRequest

import com.google.gson.annotations.SerializedName

class AddLogRequest(@SerializedName("type_id") private val typeId: Int,
                    @SerializedName("server_config") private val serverConfig: String?,
                    @SerializedName("description") private val description: String?,
                    @SerializedName("server_name") private val serverName: String,
                    @SerializedName("ads") private val ads: Boolean?,
                    @SerializedName("asn") private val asn: String?,
                    @SerializedName("isp") private val isp: String?,
                    @SerializedName("user_ip") private val ip: String?,
                    @SerializedName("user_id") private val userId: String?,
                    @SerializedName("connection_type") private val connectionType: String?) : BaseRequest() {
    /**
     * Every instance holds the same constant, so it never makes two requests unequal and shifts
     * every hash by the same amount.
     */
    @SerializedName("current_version")
    private val currentVersion = 7000926

    @Transient
    private var method: String? = null

    @Transient
    private var languageCode: String? = null

    init {
        method = null
        languageCode = null
    }

    fun setLanguageCode(languageCode: String?) {
        this.languageCode = languageCode
    }

    /**
     * Whatever value is passed, method becomes this fixed path.
     */
    fun setMethod(value: String?) {
        method = "servers/public/addlogv9"
    }

    /**
     * Compares typeId and currentVersion as Int and the other fields with null-aware equality.
     * method and languageCode still count here even though they never reach the JSON.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is AddLogRequest) return false

        if (this.typeId != other.typeId) return false
        if (this.serverConfig != other.serverConfig) return false
        if (this.description != other.description) return false
        if (this.serverName != other.serverName) return false
        if (this.ads != other.ads) return false
        if (this.currentVersion != other.currentVersion) return false
        if (this.asn != other.asn) return false
        if (this.isp != other.isp) return false
        if (this.ip != other.ip) return false
        if (this.userId != other.userId) return false
        if (this.connectionType != other.connectionType) return false
        if (this.method != other.method) return false
        if (this.languageCode != other.languageCode) return false

        return true
    }

    /**
     * Starts from typeId itself and adds currentVersion as a raw Int, while a null field counts as
     * 0. For example, typeId 2 with serverConfig null gives 31 * 2 + 0 = 62 after the second step.
     * Overflow wraps.
     */
    override fun hashCode(): Int {
        var result = typeId
        result = 31 * result + serverConfig.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + serverName.hashCode()
        result = 31 * result + ads.hashCode()
        result = 31 * result + currentVersion
        result = 31 * result + asn.hashCode()
        result = 31 * result + isp.hashCode()
        result = 31 * result + ip.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + connectionType.hashCode()
        result = 31 * result + method.hashCode()
        result = 31 * result + languageCode.hashCode()

        return result
    }

    /**
     * Labels mix two naming forms: server_config, server_name and current_version use the JSON
     * keys, while ip, userId and connectionType use the Kotlin names.
     */
    override fun toString(): String {
        val typeId = this.typeId
        val serverConfig = this.serverConfig
        val description = this.description
        val serverName = this.serverName
        val ads = this.ads
        val currentVersion = this.currentVersion
        val asn = this.asn
        val isp = this.isp
        val ip = this.ip
        val userId = this.userId
        val connectionType = this.connectionType
        val method = this.method
        val languageCode = this.languageCode

        val sb = StringBuilder("AddLogRequest(typeId=")
        sb.append(typeId)
        sb.append(", server_config=")
        sb.append(serverConfig)
        sb.append(", description=")
        sb.append(description)
        sb.append(", server_name=")
        sb.append(serverName)
        sb.append(", ads=")
        sb.append(ads)
        sb.append(", current_version=")
        sb.append(currentVersion)
        sb.append(", asn=")
        sb.append(asn)
        sb.append(", isp=")
        sb.append(isp)
        sb.append(", ip=")
        sb.append(ip)
        sb.append(", userId=")
        sb.append(userId)
        sb.append(", connectionType=")
        sb.append(connectionType)
        sb.append(", method=")
        sb.append(method)
        sb.append(", languageCode=")
        sb.append(languageCode)
        sb.append(")")
        return sb.toString()
    }
}
