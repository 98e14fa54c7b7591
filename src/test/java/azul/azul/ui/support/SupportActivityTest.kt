/*
 * Walks SupportActivity's form validation through three saves: empty fields mark both inputs, a
 * valid e-mail with a short message marks only the message, and a long enough message is sent to
 * the BackendServer as one comment, after which the screen finishes. The server is stopped in the
 * finally even when an assertion fails.
 */
package azul.azul.ui.support

import azul.R
import azul.azul.ui.UiTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SupportActivityTest {
    @Test
    fun refusesEmptyAndShortThenSendsValidMessage() {
        val backend = UiTest.backend()
        try {
            val activity = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
            val b = activity.getBinding()
            // With no app config saved there is no support link to open.
            activity.findViewById<android.view.View>(R.id.btn_support_link).performClick()
            assertEquals(null, org.robolectric.Shadows.shadowOf(activity).nextStartedActivity)
            // Both fields empty: each layout shows its own required error.
            b.saveButton.performClick()
            assertEquals(activity.getString(R.string.email_required), b.titleLayout.error)
            assertEquals(activity.getString(R.string.message_required), b.descriptionLayout.error)
            b.titleInput.setText("ann@example.com")
            b.descriptionInput.setText("too short")
            b.saveButton.performClick()
            assertEquals(null, b.titleLayout.error)
            // The title error is cleared and only the description fails, on length.
            assertEquals(activity.getString(R.string.message_too_short), b.descriptionLayout.error)
            b.descriptionInput.setText("The servers in Spain do not connect.")
            b.saveButton.performClick()
            // Sending happens off the main thread, so the test idles for up to 2 s before reading
            // what the server recorded.
            UiTest.idle(2000)
            val sent = backend.comments()
            // Exactly one comment: the two rejected saves sent nothing.
            assertEquals(sent.toString(), 1, sent.size)
            assertTrue(sent[0].toString(), sent[0].toString().contains("The servers in Spain do not connect."))
            assertTrue(activity.isFinishing)
        } finally {
            backend.stop()
        }
    }
}
