/*
 * Takes one search on ProfileDownloaderActivity from empty input to shown counts and image. Each
 * step is checked through the WebView shadow's last evaluated script and the binding's views.
 */
package azul.ui.tools.profiledownloader

import android.view.View
import azul.azul.ui.UiTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Robolectric's WebView runs no page: the scripts the tool sends are read back, and the page's answer is handed to its callbacks. */
@RunWith(RobolectricTestRunner::class)
class ProfileDownloaderActivityTest {
    @Test
    fun refusesEmptyIdThenSearchesAndShowsResult() {
        val activity = Robolectric.buildActivity(ProfileDownloaderActivity::class.java).setup().get()
        UiTest.idle(200)
        assertNull(activity.interstitialAd) // the ad stand-in has no fill
        val b = activity.binding
        val web = shadowOf(b.webView)
        b.btnSearch.performClick()
        assertNotNull(b.tilId.error)
        assertNull(web.lastEvaluatedJavascript)

        b.etId.setText("some'user")
        b.btnSearch.performClick()
        // The apostrophe must arrive escaped inside the single-quoted script string, so the id
        // cannot end the string literal.
        assertTrue(web.lastEvaluatedJavascript, web.lastEvaluatedJavascript.contains("inputField.value = 'some\\'user'"))
        // Advancing the looper 11 s lets the delayed follow-up script run. That script reads the
        // counts back as one comma-joined string.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertTrue(web.lastEvaluatedJavascript.contains("posts + ',' + followers"))
        // The callback gets a JSON-quoted string whose parts map to posts, followers and
        // following. 3400 is shown grouped as 3,400.
        web.lastEvaluatedJavascriptCallback.onReceiveValue("\"12,3400,56\"")
        assertEquals("3,400", b.tvFollowers.text.toString())
        assertEquals("56", b.tvFollowing.text.toString())
        assertEquals("12", b.tvPosts.text.toString())
        web.lastEvaluatedJavascriptCallback.onReceiveValue("\"12,,56\"") // a count without digits on the page
        // An empty count is shown as 0.
        assertEquals("0", b.tvFollowers.text.toString())
        // ScriptResultCallback with 1 handles the image result. "null" leaves the search button
        // visible, and a quoted URL shows the image card and hides the button.
        ScriptResultCallback(1, activity).onReceiveValue("null") // a page without the image
        assertEquals(View.VISIBLE, b.btnSearch.visibility)
        ScriptResultCallback(1, activity).onReceiveValue("\"https://example.com/p.jpg\"")
        assertEquals(View.VISIBLE, b.cvImage.visibility)
        assertEquals(View.GONE, b.btnSearch.visibility)
    }
}
