/*
 * Redirects annotated requests before they are sent. An ApiRoute request is moved to the stored
 * host, or to a fixed default host when none is stored. It also gets headers built from preference
 * values and encrypted device information. A ConnectivityCheck request is pointed at the account's
 * server URL, or at a public DNS endpoint when there is none. The path of an ApiRoute URL comes
 * from versionedPath, which either keeps the original path or replaces it with a stored value.
 */
package app.interceptors

import app.network.annotation.ConnectivityCheck
import app.network.annotation.ApiRoute
import okhttp3.Request
import okhttp3.Interceptor
import okhttp3.Response
import app.network.CacheKeys
import android.content.SharedPreferences
import app.storage.PreferenceStore
import azul.SagerNet
import azul.base.encryptWithDeviceKey
import azul.base.getDeviceInfo
import java.net.URI

class RequestRewriteInterceptor(
    val store: PreferenceStore,
    val registration: Map<Int, Array<Annotation>>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val prefs: SharedPreferences = store.prefs
        var request = chain.request()
        try {
            val annotations = registration[CacheKeys.keyOf(request)]
            val originalUrl = request.url
            if (annotations != null) {
                for (annotation in annotations) {
                    // Both handled annotations return at once, so the first ApiRoute or
                    // ConnectivityCheck in the array decides the request and later ones are not
                    // checked.
                    when (annotation) {
                        is ApiRoute -> {
                            val host = store.getHost()
                            // A stored host that is the literal text "null" is treated the same as
                            // no host.
                            if (host.isNullOrEmpty() || store.getHost() == "null") {
                                val newHost = "https://api.backend.example"
                                val builder: Request.Builder = request.newBuilder()
                                builder.header("type", "official")
                                builder.header("deactiveserver", "${store.isDeactivated()}")
                                // When no isInitVpnService value is stored, the string template
                                // turns null into the text "null", and that is what the header
                                // carries.
                                builder.header("checkapp", "${prefs.getString("isInitVpnService", null)}")
                                builder.header("gtoken", "${store.getGToken()}")
                                val plainDeviceInfo =
                                    getDeviceInfo(SagerNet.application, true)
                                val encryptedDeviceInfo =
                                    plainDeviceInfo.encryptWithDeviceKey(SagerNet.application)
                                builder.header("check-time", encryptedDeviceInfo)
                                // Only the path of the original URL is carried over; its host and
                                // query string are dropped in favour of the new host.
                                builder.url("$newHost${versionedPath(originalUrl.toString(), annotation.isV)}")
                                request = builder.build()
                            } else {
                                val builder: Request.Builder = request.newBuilder()
                                builder.header("type", "official")
                                builder.header("deactiveserver", "${store.isDeactivated()}")
                                builder.header("checkapp", "${prefs.getString("isInitVpnService", null)}")
                                builder.header("gtoken", "${store.getGToken()}")
                                val plainDeviceInfo2 =
                                    getDeviceInfo(SagerNet.application, true)
                                val encryptedDeviceInfo2 =
                                    plainDeviceInfo2.encryptWithDeviceKey(SagerNet.application)
                                builder.header("check-time", encryptedDeviceInfo2)
                                builder.url(
                                    "${store.getHost()}${
                                        versionedPath(
                                            originalUrl.toString(),
                                            annotation.isV
                                        )
                                    }"
                                )
                                request = builder.build()
                            }
                            // Returning from inside the loop sends the rewritten request once and
                            // skips the final proceed below.
                            return chain.proceed(request)
                        }

                        is ConnectivityCheck -> {
                            val builder: Request.Builder = request.newBuilder()
                            // The whole URL is replaced, so the original path and query are not
                            // kept.
                            val url = store.getAccount()?.serverUrl() ?: "https://dns.google"
                            builder.url(url)
                            request = builder.build()
                            return chain.proceed(request)
                        }
                        else -> Unit
                    }
                }
            }
        } catch (e: IllegalArgumentException) {
        }
        // This line is reached in three cases: the request has no registration entry, it has no
        // handled annotation, or building the rewritten request threw IllegalArgumentException. In
        // the last case the request sent is usually the unmodified one.
        return chain.proceed(request)
    }

    // With versioning on, the path is taken from the stored BASE_V value instead of the URL.
    fun versionedPath(url: String, versioned: Boolean): String? {
        // Example: for a URL with path /api/list and versioning off, the result is /api/list. With
        // versioning on and BASE_V stored as abc, it is /servers/public/abc.
        try {
            val uri = URI(url)
            if (!versioned) return uri.path

            // The default applies only when no BASE_V key is stored. A stored empty string falls
            // through to the URL's own path.
            val baseV = store.prefs.getString("BASE_V", "12026sthrjppprrr")

            if (!baseV.isNullOrEmpty()) {
                return "/servers/public/$baseV"
            }

            return uri.path
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, such as a URISyntaxException from a malformed URL, gives null.
            return null
        }
    }
}
