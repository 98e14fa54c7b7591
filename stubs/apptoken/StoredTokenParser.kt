// Stand-in for Firebase App Check's stored-token parsing (apptoken.StoredTokenParser): a stored token
// is read back as its raw text with its type.
package apptoken

object StoredTokenParser {
    data class StoredToken(val type: String, val token: String)

    @JvmStatic
    fun fromDefault(raw: String): StoredToken = StoredToken("DEFAULT_APP_CHECK_TOKEN", raw)

    @JvmStatic
    fun fromUnknown(raw: String): StoredToken = StoredToken("UNKNOWN_APP_CHECK_TOKEN", raw)
}
