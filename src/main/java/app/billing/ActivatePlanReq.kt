/*
 * Holds the body of a plan-activation request, which Gson writes under the snake_case keys named
 * by each annotation; every field starts as null, and the two setters fill the language code and
 * the endpoint path after construction.
 */
package app.billing

import azul.network.base.BaseRequest
import com.google.gson.annotations.SerializedName

data class ActivatePlanReq (
    @SerializedName("userId")
    private val userId: kotlin.String? = null,
    @SerializedName("plan")
    private val plan: kotlin.String? = null,
    @SerializedName("purchase_token")
    private val purchaseToken: kotlin.String? = null,
    @SerializedName("device_id")
    private var deviceId: kotlin.String? = null,

    @SerializedName("server_pub")
    private var serverPub: kotlin.String? = null,

    @SerializedName("server_pub_az")
    private var serverPubAz: kotlin.String?= null,

    @SerializedName("check_online")
    private var checkOnline: kotlin.String?=null,

    @SerializedName("id")
    private var id: kotlin.String?= null,

    @Transient
    private var method: kotlin.String?=null,

    private var languageCode:String?=null,
) : BaseRequest() {

    fun setLanguageCode(languageCode:String){
        // With no @SerializedName, Gson writes this field under the key languageCode.
        this.languageCode=languageCode
    }

    // The endpoint path is fixed; the argument is not used.
    fun setMethod(method:String){
        // Because the field is @Transient, Gson leaves this path out of the serialized body.
        this.method="servers/public/auth/activateplanv2"
    }
}
