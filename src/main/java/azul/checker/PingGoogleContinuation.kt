/*
 * Checks internet reachability with a GET to httpbin.org on the IO dispatcher, returning true only
 * for an HTTP 200 response.
 */
package azul.checker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL

// 🟢 بررسی اینترنت
suspend fun pingGoogle(): Boolean {
    return try {
        // The blocking connect and read run off the caller's thread, so this can be called from
        // the main dispatcher.
        withContext(Dispatchers.IO) {
            val url = URL("https://httpbin.org/get")
            val connection = url.openConnection() as HttpURLConnection

            connection.requestMethod = "GET"
            // Timeouts are 2 seconds to connect and 3 seconds to read, so a dead network fails
            // within about 5 seconds.
            connection.connectTimeout = 2000
            connection.readTimeout = 3000

            connection.connect()

            // A non-200 response, such as a captive-portal redirect, counts as offline.
            val isSuccess = if (connection.responseCode == 200) {
                connection.inputStream.bufferedReader().use { reader ->
                    reader.readText() // حتی اگه نخوایم بخونه، اینجا کانکشن رو تخلیه می‌کنیم
                }
                true
            } else {
                false
            }

            connection.disconnect()
            isSuccess
        }
    } catch (e: Exception) {
        false
    }
}
