package app.network

import m9.z_2

object CacheKeys {

    // Combines the request method and URL into one key.
    @JvmStatic
    fun requestKey(request: z_2): Int {
        var result = request.a.i.hashCode()
        // Int overflow wraps. Hashes 2 and 5 give 2*31+5 = 67, and distinct pairs can collide.
        result = request.b.hashCode() * 31 + result
        return result
    }
}
