/*
 * Checks which value FetchHtmlValueCoroutine hands to its callback for a given page. fetch starts
 * a local HTTP server that answers any path with the page, or with status 500 and no body when the
 * page is null. It runs the coroutine on its own thread while the test thread pumps the main
 * looper, returns what the callback received, and always stops the server.
 */
package azul.ui.homei

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class FetchHtmlValueCoroutineTest {
    private fun fetch(page: String?): String? {
        // Port 0 lets the system choose a free port, which is read back through
        // server.address.port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = (page ?: "").toByteArray()
            // A length of -1 sends no body; only the null page gives an empty body here.
            exchange.sendResponseHeaders(if (page == null) 500 else 200, if (body.isEmpty()) -1 else body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            // The non-null starting value makes a callback that never ran fail assertNull as well
            // as assertEquals.
            var answer: String? = "unset"
            val url = "http://127.0.0.1:${server.address.port}/page"
            // runBlocking runs on a separate thread, so the test thread stays free to drive the
            // main looper.
            val job = Thread { runBlocking { FetchHtmlValueCoroutine({ answer = it }, url).run(this) } }
            job.start()
            // The main looper is idled while the worker lives, then once more to run anything
            // posted just before it ended.
            while (job.isAlive) { ShadowLooper.idleMainLooper(); Thread.sleep(5) }
            ShadowLooper.idleMainLooper()
            return answer
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun readsTheValueOfTheLinkElement() {
        // The expected value is the text of the element whose id is linkfordata.
        assertEquals("https://example.test/v2", fetch("<html><body><p id=\"linkfordata\">https://example.test/v2</p></body></html>"))
    }

    @Test
    fun givesNothingWhenThePageLacksTheElementOrIsEmpty() {
        assertNull(fetch("<html><body><p id=\"other\">x</p></body></html>"))
        assertNull(fetch(null))
    }
}
