/*
 * Adds a bearer Authorization header to requests whose registered annotations include
 * DefaultHeaders. The token comes from a cookie set stored as JSON in preferences. Requests are
 * matched to their annotations through a key computed from the request.
 */
package app.interceptors

import app.network.annotation.DefaultHeaders
import okhttp3.Request
import okhttp3.Interceptor
import okhttp3.Response
import app.network.CacheKeys
import app.storage.CookieSetTypeToken
import app.storage.PreferenceStore
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.IOException

class AuthInterceptor(
    val store: PreferenceStore,
    val registration: Map<Int, Array<Annotation>>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // A request with no registration entry is sent unchanged, and preferences are never read
        // for it.
        val annotations = registration[CacheKeys.keyOf(request)] ?: return chain.proceed(request)
        for (annotation in annotations) {
            if (annotation !is DefaultHeaders) continue
            // Only the first element of the stored set is used.
            val token = loadCookies()?.firstOrNull()
            val builder: Request.Builder = request.newBuilder()
            // header() replaces any earlier Authorization value, so repeated DefaultHeaders
            // annotations still leave a single header.
            builder.header("Authorization", "Bearer $token")
            request = builder.build()
        }
        return chain.proceed(request)
    }

    /**
     * Returns null when the preference is missing or blank, or when the JSON fails to parse; parse
     * errors are printed, not thrown.
     */
    private fun loadCookies(): HashSet<String>? {
        val cookiesJson = store.prefs.getString("cookies", null)
        return try {
            if (!cookiesJson.isNullOrBlank()) {
                Gson().fromJson(cookiesJson, CookieSetTypeToken().type)
            } else {
                null
            }
        } catch (e: JsonParseException) {
            e.printStackTrace()
            null
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
