/*
 * Checks PaywallActivity's two openings: with no stored login it shows a login-required dialog and
 * finishes once that dialog is confirmed; with a login but no plans it stays open with an empty
 * list and a disabled action button.
 */
package azul.azul.ui.paywall

import android.content.DialogInterface
import azul.R
import azul.azul.ui.UiTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PaywallActivityTest {
    @Test
    fun withoutLoginSaysLoginRequiredAndCloses() {
        val activity = Robolectric.buildActivity(PaywallActivity::class.java).setup().get()
        UiTest.idle(300)
        // The latest dialog is the one the screen posted while idling.
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(UiTest.texts(dialog.window!!.decorView).contains(activity.getString(R.string.login_required)))
        // Confirming the dialog is what makes the activity finish.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        UiTest.idle(200)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withLoginConnectsAndFindsNoPlans() {
        // A null days stores the login without any plan.
        UiTest.login("ann@example.com", null)
        val activity = Robolectric.buildActivity(PaywallActivity::class.java).setup().get()
        UiTest.idle(300)
        // No plans are found, so the subtitle shows plans_empty, the adapter is empty and the
        // action button is disabled.
        assertEquals(activity.getString(R.string.plans_empty), activity.binding.subtitleText.text.toString())
        assertEquals(0, activity.plansAdapter.itemCount)
        assertFalse(activity.binding.actionButton.isEnabled)
        assertFalse(activity.isFinishing)
    }
}
