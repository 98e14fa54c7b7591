package app.interceptors

import app.network.annotation.AuthHeaders as SaveCookies
import okhttp3.Interceptor.Chain as InterceptorChain
import okhttp3.Response as ApiResponse
import okhttp3.Interceptor as RequestInterceptor
import app.network.CacheKeys
import app.storage.PreferenceStore
import azul.checker.ErrorLogger

class CookieSaveInterceptor(
    val store: PreferenceStore,
    val registration: Map<Int, Array<Annotation>>
) : RequestInterceptor {

    override fun intercept(chain: InterceptorChain): ApiResponse {
        val request = chain.request()
        return try {
            // The response comes first, so the tokens are read from the finished response.
            val response = chain.proceed(request)
            val annotations = registration[CacheKeys.keyOf(request)] ?: return response
            for (annotation in annotations) {
                if (annotation !is SaveCookies) continue
                saveCookies(response.headers.values("token"))
            }
            response
        } catch (e: Exception) {
            // Any failure, including one from the first proceed, leads to a second proceed of the
            // same request.
            ErrorLogger.log(e)
            chain.proceed(request)
        }
    }

    fun saveCookies(values: List<String>) {
        val cookies = HashSet<String>()
        val cookie = StringBuilder()
        // All "token" header values are joined with no separator into one entry. With no values,
        // an empty string is stored.
        values.forEach { cookie.append(it) }
        cookies.add(cookie.toString())
        store.save(store.prefs, "cookies", cookies)
    }
}
