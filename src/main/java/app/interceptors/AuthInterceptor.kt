package app.interceptors

import app.network.annotation.DefaultHeaders as Auth
import okhttp3.Request.Builder as RequestBuilder
import okhttp3.Interceptor.Chain as InterceptorChain
import okhttp3.Response as ApiResponse
import okhttp3.Interceptor as RequestInterceptor
import app.network.CacheKeys
import app.storage.CookieSetTypeToken
import app.storage.PreferenceStore
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.IOException

class AuthInterceptor(
    val store: PreferenceStore,
    val registration: Map<Int, Array<Annotation>>
) : RequestInterceptor {

    override fun intercept(chain: InterceptorChain): ApiResponse {
        var request = chain.request()

        // Requests with no annotations registered under their key pass through unchanged.
        val annotations = registration[CacheKeys.keyOf(request)] ?: return chain.proceed(request)
        for (annotation in annotations) {
            if (annotation !is Auth) continue
            // The saving side always stores a one-entry set, so the first element is the whole
            // joined token value.
            val token = loadCookies()?.firstOrNull()
            val builder: RequestBuilder = request.newBuilder()
            builder.header("Authorization", "Bearer $token")
            request = builder.build()
        }
        return chain.proceed(request)
    }

    private fun loadCookies(): HashSet<String>? {
        val cookiesJson = store.prefs.getString("cookies", null)
        return try {
            if (!cookiesJson.isNullOrBlank()) {
                // A missing or blank "cookies" value gives null, and so does a parse failure.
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
