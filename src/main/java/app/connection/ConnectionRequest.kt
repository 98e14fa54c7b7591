/*
 * Gson request body: uniqueId and time are written under their own keys and languageCode under
 * "d", while @Transient keeps method out of the JSON. uniqueId and time are vals initialised to
 * null with no setter in this class, so they stay null unless Gson writes them.
 */
package app.connection

import azul.network.base.BaseRequest

import com.google.gson.annotations.SerializedName

import kotlin.jvm.Transient

class ConnectionRequest : BaseRequest() {

    @SerializedName("uniqueId")
    private val uniqueId: String? = null
    @SerializedName("time")
    private val time: String? = null
    /**
     * This field is left out of the JSON but still takes part in equals, hashCode and toString.
     */
    @Transient
    private var method: String? = null
    @SerializedName("d")
    private var languageCode: String? = null

    fun setMethod(method: String?) {
        this.method = method
    }

    fun setLanguageCode(languageCode: String?) {
        this.languageCode = languageCode
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConnectionRequest) return false

        if (uniqueId != other.uniqueId) return false
        if (time != other.time) return false
        if (method != other.method) return false
        if (languageCode != other.languageCode) return false

        return true
    }

    /**
     * A null field contributes 0, because Kotlin's hashCode on a nullable receiver returns 0 for
     * null. The factor 31 mixes the four fields in the order equals compares them.
     */
    override fun hashCode(): Int {
        var result = uniqueId.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + method.hashCode()
        result = 31 * result + languageCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "SetFirstConnectionReq(" +
                "uniqueId=$uniqueId, " +
                "time=$time, " +
                "method=$method, " +
                "languageCode=$languageCode" +
                ")"
    }

}
