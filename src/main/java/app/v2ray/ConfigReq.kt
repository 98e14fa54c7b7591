/*
 * A request sent as a BaseRequest; Gson leaves out the transient method field, and Java callers
 * may omit trailing arguments.
 */
package app.v2ray

import azul.network.base.BaseRequest
import com.google.gson.annotations.SerializedName

data class ConfigReq @JvmOverloads constructor(
    @SerializedName("current_version") var currentVersion: Int? = null,
    var type: String? = null,
    @Transient var method: String? = null,
    var languageCode: String? = null
) : BaseRequest()
