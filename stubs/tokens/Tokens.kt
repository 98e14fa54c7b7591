// Stand-ins for Firebase App Check's token storage under invented names (tokens.*).
package tokens

/** Where App Check keeps its token: a provider of the SharedPreferences. */
class TokenStorage(@JvmField val preferences: PreferenceProvider) {
    fun interface PreferenceProvider {
        fun get(): Any
    }

    class TagLogger(@JvmField val tag: String)

    companion object {
        @JvmField
        val LOGGER = TagLogger("FirebaseAppCheck")
    }
}

class TokenRepository(@JvmField val storage: TokenStorage) {
    /** The token restored from storage, once read. */
    @JvmField
    var cachedToken: Any? = null
}
