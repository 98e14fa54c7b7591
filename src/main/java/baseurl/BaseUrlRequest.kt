package baseurl

import azul.network.base.BaseRequest
import com.google.gson.annotations.SerializedName

/** Reports the base URL the app uses, with the device's Android ID. */
data class BaseUrlRequest @JvmOverloads constructor(
    @SerializedName("base_url") val baseUrl: String? = null,
    @SerializedName("android_id") val androidId: String? = null,
    @Transient private var method: String? = null,
    private var languageCode: String? = null,
) : BaseRequest() {

    fun setMethod(method: String?) {
        this.method = method
    }

    fun setLanguageCode(languageCode: String?) {
        this.languageCode = languageCode
    }
}
