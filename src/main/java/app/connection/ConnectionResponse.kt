/*
 * Gson response model filled from the JSON keys created_at, id, uniqueId and user_time. This class
 * has no getters or setters, so the private fields are written by reflection during parsing. They
 * are read back only through equals, hashCode and toString.
 */
package app.connection

import com.google.gson.annotations.SerializedName

class ConnectionResponse {
    @SerializedName("created_at")
    private var createdAt: Long? = null

    @SerializedName("id")
    private var connectionId: Int? = null

    @SerializedName("uniqueId")
    private var uniqueId: String? = null

    @SerializedName("user_time")
    private var userTime: Long? = null


    /**
     * Two responses are equal when all four parsed values match, with null counting as a value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConnectionResponse) return false

        if (createdAt != other.createdAt) return false
        if (connectionId != other.connectionId) return false
        if (uniqueId != other.uniqueId) return false
        if (userTime != other.userTime) return false

        return true
    }

    /**
     * A field left null because its key was missing hashes as 0, so a response parsed from an
     * empty object hashes to 0.
     */
    override fun hashCode(): Int {
        var result = createdAt.hashCode()
        result = 31 * result + connectionId.hashCode()
        result = 31 * result + uniqueId.hashCode()
        result = 31 * result + userTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetFirstConnectionRes(" +
                "createdAt=$createdAt, " +
                "id=$connectionId, " +
                "uniqueId=$uniqueId, " +
                "userTime=$userTime" +
                ")"
    }

}
