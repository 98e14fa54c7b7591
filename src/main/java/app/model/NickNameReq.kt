/*
 * Request body carrying a nickname, a referral code under the "referalcode" key, and a language
 * code; method is marked transient, so Gson skips it by default.
 */
package app.model

import azul.network.base.BaseReq
import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient

data class NickNameReq(
    @SerializedName("nickname") private val nickname: String? = null,

    @SerializedName("referalcode")private val referralCode: String? = null,

    @Transient private var method:String? =  null,

    private var languageCode: String? = null
) : BaseReq()
