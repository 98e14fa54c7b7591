package app.network

import okhttp3.Request

object CacheKeys {

    // Combines the request method and URL into one key.
    @JvmStatic
    fun keyOf(request: Request): Int {
        var result = request.url.toString().hashCode()
        // Int overflow wraps. Hashes 2 and 5 give 2*31+5 = 67, and distinct pairs can collide.
        result = request.method.hashCode() * 31 + result
        return result
    }
}
