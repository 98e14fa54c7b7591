/*
 * Request carrying a language code for an endpoint that setMethod fixes. method is JVM-transient,
 * so Java serialization and Gson's default rules leave it out of the body. Yet equals and hashCode
 * still compare it, so two requests with the same language differ if only one has had setMethod
 * called.
 */
package model

import azul.network.base.BaseRequest

class GlobalReq : BaseRequest {


    @Transient
    private var method: String? = null

    private var languageCode: String? = null

    /**
     * Delegates to the Int constructor, which passes nothing on to super.
     */
    constructor() : this(0)

    constructor(i: Int) : super()

    fun setLanguageCode(languageCode: String?) {
        this.languageCode = languageCode
    }

    // The argument is ignored; the endpoint is always the same.
    fun setMethod(method: String?) {
        this.method = "servers/public/sijikmaawq"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is GlobalReq)
            return false

        if (method != other.method)
            return false

        if (languageCode != other.languageCode)
            return false

        return true
    }

    override fun hashCode(): Int {

        var result = method?.hashCode() ?: 0
        // Hash of method, times 31, plus the hash of languageCode, with 0 for each null.
        result = 31 * result + (languageCode?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {

        val sb = StringBuilder("GlobalReq(")
        sb.append("method=").append(method)
        sb.append(", languageCode=").append(languageCode)

        sb.append(")")

        return sb.toString()
    }

}
