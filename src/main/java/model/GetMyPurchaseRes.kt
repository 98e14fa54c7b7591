/*
 * Holds one purchase record read from JSON, with each field bound by @SerializedName to its key,
 * so any key missing from the payload leaves its field null. equals, hashCode and toString all
 * cover the same eleven fields, in the same order. Two records match only when every field
 * matches, with nulls counted as values.
 */
package model

import com.google.gson.annotations.SerializedName

class GetMyPurchaseRes {

    @SerializedName("created_at")
    private var createdAt: String? = null

    @SerializedName("description")
    private var description: String? = null

    /**
     * Nullable Boolean, so a record with no "active" key is null, which equals neither true nor
     * false.
     */
    @SerializedName("active")
    private var active: Boolean? = null

    /**
     * Kept as raw text: nothing here parses it, so equals compares the exact strings, and two
     * spellings of the same instant differ.
     */
    @SerializedName("end_ts")
    private var endTs: String? = null

    @SerializedName("id")
    private var id: Int? = null

    @SerializedName("plan")
    private var plan: String? = null

    @SerializedName("purchase_token")
    private var purchaseToken: String? = null

    @SerializedName("source")
    private var source: String? = null

    @SerializedName("start_ts")
    private var startTs: String? = null

    /**
     * Unlike the snake_case keys above, this key and "daysRemaining" are camelCase, so the JSON
     * must spell them exactly this way for the fields to fill.
     */
    @SerializedName("userId")
    private var userId: String? = null

    @SerializedName("daysRemaining")
    private var daysRemaining: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is GetMyPurchaseRes)
            return false

        if (createdAt != other.createdAt)
            return false

        if (description != other.description)
            return false

        if (active != other.active)
            return false

        if (endTs != other.endTs)
            return false

        if (id != other.id)
            return false

        if (plan != other.plan)
            return false

        if (purchaseToken != other.purchaseToken)
            return false

        if (source != other.source)
            return false

        if (startTs != other.startTs)
            return false

        if (userId != other.userId)
            return false

        if (daysRemaining != other.daysRemaining)
            return false

        return true
    }

    override fun hashCode(): Int {

        // Folds each field with a factor of 31, where a null adds 0 but still gets multiplied, so
        // the order of fields matters. For example, hashes 1 then 2 give 31*1+2 = 33, while 2 then
        // 1 give 63. Overflow simply wraps around.
        var result = createdAt?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (active?.hashCode() ?: 0)
        result = 31 * result + (endTs?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (plan?.hashCode() ?: 0)
        result = 31 * result + (purchaseToken?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (startTs?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (daysRemaining?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {

        val sb = StringBuilder("GetMyPurchaseRes(")
        sb.append("createdAt=").append(createdAt)
        sb.append(", description=").append(description)
        sb.append(", active=").append(active)
        sb.append(", endTs=").append(endTs)
        sb.append(", id=").append(id)
        sb.append(", plan=").append(plan)
        sb.append(", purchaseToken=").append(purchaseToken)
        sb.append(", source=").append(source)
        sb.append(", startTs=").append(startTs)
        sb.append(", userId=").append(userId)
        sb.append(", daysRemaining=").append(daysRemaining)

        // Closes the parenthesis opened in the StringBuilder's start text.
        sb.append(")")

        return sb.toString()
    }

}
