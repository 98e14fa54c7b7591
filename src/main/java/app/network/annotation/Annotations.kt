package app.network.annotation

// The app's markers on ApiService methods, read by the interceptors.
// CachingCallAdapterFactory records each method's annotations by request, so they are kept at run time.

/** RequestRewriteInterceptor: the stored host and the app's headers; isV takes the path from BASE_V. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ApiRoute(val isV: Boolean = false)

/** CookieSaveInterceptor: the reply's "token" header is kept as the session cookie. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class AuthHeaders

/** AuthInterceptor: the kept cookie goes out as "Authorization: Bearer". */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class DefaultHeaders

/** RequestRewriteInterceptor: sent to the account's server URL or the DNS resolver. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ConnectivityCheck

/** Calls whose body or header carries the session token; no interceptor acts on it. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Protected
