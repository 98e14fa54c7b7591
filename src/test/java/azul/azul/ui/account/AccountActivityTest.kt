/*
 * Checks the account screen against a stored login with 9 days left: the shown e-mail, status and
 * days, the plan texts and colour, the subscribe button's jump to PaywallActivity, and the
 * verification text for an unverified and a verified account.
 */
package azul.azul.ui.account

import androidx.core.content.ContextCompat
import app.model.LoginRes
import app.model.User
import azul.R
import azul.azul.ui.UiTest
import azul.azul.ui.paywall.PaywallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountActivityTest {
    @Test
    fun showsAccountAndOpensPaywall() {
        // Nine days remaining is what becomes the "9 days" text asserted below.
        UiTest.login("ann@example.com", 9)
        val activity = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        // A short idle lets values posted during setup reach the views.
        UiTest.idle(300)
        val b = activity.getBinding()
        val texts = UiTest.texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("ann@example.com", activity.getString(R.string.active), "9 days")))
        assertEquals(ContextCompat.getColor(activity, R.color.red_500), b.planStatusText.currentTextColor)
        assertEquals(activity.getString(R.string.cancel_plan), b.cancelPlanButton.text.toString())
        b.subscribeButton.performClick()
        assertEquals(PaywallActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The stored user has no emailVerifiedAt, so it shows as not verified.
        assertEquals(activity.getString(R.string.not_verified), b.verificationText.text.toString())
        // An account whose e-mail was verified shows as verified.
        prefs.PreferenceStore.getInstance(activity).saveLoginRes(LoginRes(User(email = "bo@example.com", id = "u2", isActive = true, emailVerifiedAt = "2026-01-05")))
        // A new activity is built because the screen reads the stored login when it is set up.
        val verified = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        assertEquals(activity.getString(R.string.verified), verified.getBinding().verificationText.text.toString())
    }
}
