/*
 * Describes a plan as Gson reads it from JSON: id, plan name, description, days remaining, start
 * and end timestamps kept as strings, and user id. Every property is a val defaulting to null, so
 * values arrive only through Gson's reflective field setting, and a plain constructor call gives
 * all nulls. equals and hashCode cover all seven fields, so two responses with the same content
 * compare equal.
 */
package app.v2ray

import com.google.gson.annotations.SerializedName

class GetPlanRes {
    @SerializedName("daysRemaining")
    val daysRemaining: Int? = null

    @SerializedName("description")
    val description: String? = null

    @SerializedName("end_ts")
    val endTs: String? = null

    @SerializedName("id")
    val id: Int? = null

    @SerializedName("plan")
    val plan: String? = null

    @SerializedName("start_ts")
    val startTs: String? = null

    @SerializedName("userId")
    val userId: String? = null

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            if (other !is GetPlanRes) {
                false
            } else {
                // Fields are checked in a fixed order, and the first difference returns false;
                // description is checked last.
                if (this.daysRemaining != other.daysRemaining) {
                    false
                } else if (this.endTs != other.endTs) {
                    false
                } else if (this.id != other.id) {
                    false
                } else if (this.plan != other.plan) {
                    false
                } else if (this.startTs != other.startTs) {
                    false
                } else if (this.userId != other.userId) {
                    false
                } else {
                    this.description == other.description
                }
            }
        }
    }

    override fun hashCode(): Int {
        // Ints enter the hash directly and strings by their hashCode, with null as 0; for example,
        // daysRemaining 5 with everything else null gives 5·31^6 = 4437518405, which wraps in Int
        // to 142551109.
        var result = this.daysRemaining ?: 0
        result = result * 31 + (this.endTs?.hashCode() ?: 0)
        result = result * 31 + (this.id ?: 0)
        result = result * 31 + (this.plan?.hashCode() ?: 0)
        result = result * 31 + (this.startTs?.hashCode() ?: 0)
        result = result * 31 + (this.userId?.hashCode() ?: 0)
        result = result * 31 + (this.description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ("GetPlanRes(daysRemaining=" + this.daysRemaining + ", endTs=" + this.endTs + ", id=" + this.id + ", plan="
                + this.plan + ", startTs=" + this.startTs + ", userId=" + this.userId + ", description=" + this.description
                + ")")
    }
}
