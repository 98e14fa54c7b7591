/*
 * Downloads a page with OkHttp and passes the text of its element with id "linkfordata" to the
 * callback on the main dispatcher.
 */
package azul.ui.homei

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.jsoup.Jsoup

internal class FetchHtmlValueCoroutine(
    private val callback: (String?) -> Unit,
    private val url: String
) {
    suspend fun run(scope: CoroutineScope) {
        try {
            val client = OkHttpClient()
            val request = Request.Builder().url(url).build()
            // execute() blocks the calling thread, so run must be called from a background
            // dispatcher.
            val responseBody = client.newCall(request).execute().body
            // A missing body, an empty body or a missing element all yield null.
            val result = responseBody?.string()?.takeIf { it.isNotEmpty() }?.let { responseText ->
                val document = Jsoup.parse(responseText)
                document.getElementById("linkfordata")?.text()
            }
            withContext(Dispatchers.Main) {
                callback(result)
            }
        } catch (e: Exception) {
            // Any exception, including a network failure, is printed and reported to the callback
            // as null.
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                callback(null)
            }
        }
    }
}
