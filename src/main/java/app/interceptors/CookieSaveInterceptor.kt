package app.interceptors

import app.network.annotation.AuthHeaders
import okhttp3.Interceptor
import okhttp3.Response
import app.network.CacheKeys
import app.storage.PreferenceStore
import azul.checker.ErrorLogger

class CookieSaveInterceptor(
    val store: PreferenceStore,
    val registration: Map<Int, Array<Annotation>>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response: Response? = null
        return try {
            // The response comes first, so the tokens are read from the finished response.
            response = chain.proceed(request)
            val annotations = registration[CacheKeys.keyOf(request)] ?: return response
            for (annotation in annotations) {
                if (annotation !is AuthHeaders) continue
                saveCookies(response.headers.values("token"))
            }
            response
        } catch (e: Exception) {
            // A failure of the first proceed leads to a second proceed of the same request; one
            // while saving keeps the response already received.
            ErrorLogger.log(e)
            response ?: chain.proceed(request)
        }
    }

    fun saveCookies(values: List<String>) {
        val cookies = HashSet<String>()
        val cookie = StringBuilder()
        // All "token" header values are joined with no separator into one entry. With no values,
        // the stored token is kept.
        if (values.isEmpty()) return
        values.forEach { cookie.append(it) }
        cookies.add(cookie.toString())
        store.save(store.prefs, "cookies", cookies)
    }
}
