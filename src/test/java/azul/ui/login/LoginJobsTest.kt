/*
 * Drives the login, registration and password screens under Robolectric against a BackendServer
 * started for each test, with its address saved as the base URL before any screen is built.
 * Helpers build a screen, fill its fields and click its button, then return without waiting.
 * idleUntil pumps the main looper while wall-clock time passes, so replies from the server can
 * arrive. Results are read from field errors on the binding, the texts of the newest dialog, the
 * LoginRes session in the preference store, and the endpoints the server recorded in
 * backend.calls().
 */
package azul.ui.login

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import azul.R
import azul.SagerNet
import azul.ui.homei.MainAzulActivity
import azul.ui.homei.MainFragment
import azul.ui.login.forgotpass.ForgotPasswordFragment
import azul.ui.login.register.RegisterFragment
import azul.ui.login.updateinfo.UpdatePassFragment
import backend.BackendServer
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The login screens' jobs as a user starts them, against the backend stand-in: account, register, login, forgot and update password, Google sign-in. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private lateinit var backend: BackendServer
    /**
     * A getter, so the store is looked up again on each access rather than kept in a field.
     */
    private val store get() = prefs.PreferenceStore.getInstance(SagerNet.application)

    @Before fun start() {
        // A scale of 0 makes animators finish at once, so animations do not hold up the
        // looper-driven waits.
        android.animation.ValueAnimator.setDurationScale(0f)
        backend = BackendServer(azul.base.getDeviceInfo(SagerNet.application, false), SagerNet.defaultVersion)
        // The URL that start() returns becomes the app's base URL, and this happens before any
        // screen is created.
        store.setBaseUrl(backend.start())
    }

    @After fun stop() = backend.stop()

    /**
     * Polls done every 20 ms, idling the main looper before each check, until it is true or ms of
     * wall-clock time pass. The last line checks once more, so a condition met at the deadline
     * still counts. Passing { false } makes it a plain wait: idleUntil(8000) { false } runs the
     * looper for about 8 s.
     */
    private fun idleUntil(ms: Long = 5000, done: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + ms
        // The sleep gives threads other than main time to post their results back to the looper.
        while (System.currentTimeMillis() < until) { ShadowLooper.idleMainLooper(); if (done()) return true; Thread.sleep(20) }
        return done()
    }

    /**
     * Collects the text of every TextView under v, depth-first in child order. Buttons and
     * EditTexts count because they extend TextView.
     */
    private fun texts(v: View): List<String> = when (v) {
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    /** Waits for a new dialog and returns its texts. */
    private fun dialogTexts(before: Dialog?): List<String> {
        // A dialog counts only if it is a different object from before and is showing. With before
        // = null, any shown dialog qualifies.
        idleUntil { ShadowDialog.getLatestDialog().let { it != null && it !== before && it.isShowing } }
        // If no new dialog appeared in time, this returns an empty list rather than the old
        // dialog's texts.
        return ShadowDialog.getLatestDialog()?.takeIf { it !== before }?.let { texts(it.window!!.decorView) } ?: emptyList()
    }

    /**
     * confirm defaults to password, so a matching pair is the default case.
     */
    private fun register(email: String, password: String, confirm: String = password): RegisterFragment {
        val screen = Robolectric.buildActivity(RegisterFragment::class.java).setup().get()
        screen.binding.emailInput.setText(email)
        screen.binding.passwordInput.setText(password)
        screen.binding.etConfirmPassword.setText(confirm)
        screen.binding.registerButton.performClick()
        return screen
    }

    private fun login(email: String, password: String): LoginActivity {
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        screen.getBinding().emailInput.setText(email)
        // The password goes into the field bound as nameInput.
        screen.getBinding().nameInput.setText(password)
        screen.getBinding().actionButton.performClick()
        return screen
    }

    @Test fun accountButtonWithNoAccountOpensLogin() {
        val main = Robolectric.buildActivity(MainAzulActivity::class.java).setup().get()
        // Lets the main screen's start-up work settle before MainFragment is looked up in the nav
        // host.
        idleUntil(8000) { false }
        val host = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        (host.childFragmentManager.fragments.first { it is MainFragment } as MainFragment).binding.actionTwo.performClick()
        // nextStartedActivity reads the intent that Robolectric recorded, without launching the
        // activity.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test fun registerShowsFieldErrorsThenSucceeds() {
        // An empty e-mail and the 7-character "abc1234" both fail local checks, so both errors are
        // set right after the click with no wait.
        val screen = register("", "abc1234")
        assertEquals(screen.getString(R.string.login_email_error), screen.binding.tilEmail.error)
        assertEquals("The password must be at least 8 characters long", screen.binding.passwordLayout.error)
        screen.binding.emailInput.setText("new@user.test")
        screen.binding.passwordInput.setText("password1")
        screen.binding.registerButton.performClick()
        // The confirmation still holds "abc1234" from the first call, so only the mismatch error
        // appears.
        assertEquals(screen.getString(R.string.password_mismatch_error), screen.binding.confirmPasswordLayout.error)
        // None of the three failed clicks reached the server.
        assertTrue(backend.calls().none { it.endpoint() == "auth/registerv3" })
        screen.binding.etConfirmPassword.setText("password1")
        screen.binding.registerButton.performClick()
        assertTrue(dialogTexts(null).contains("Registered successful ✅"))
        assertEquals("new@user.test", store.getLoginRes()!!.user!!.email) // registered and logged in
        // The same e-mail again: the server refuses it, and no success is shown.
        val before = ShadowDialog.getLatestDialog()
        val again = register("new@user.test", "password1")
        assertTrue(idleUntil { again.viewModel.errorLiveData.value?.message == "The email has already been taken." })
        // The newest dialog is still the one from the first registration, which shows that no
        // second success dialog opened.
        assertSame(before, ShadowDialog.getLatestDialog())
    }

    @Test fun loginStoresSessionAndClosesWrongPasswordShowsServerError() {
        register("me@user.test", "password1").also { dialogTexts(null) }
        // The account stays on the server, but there is no local session.
        store.prefs.edit().remove("LoginRes").commit() // logged out
        login("me@user.test", "password2")
        assertTrue(idleUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "The email or password is incorrect." })
        assertNull(store.getLoginRes())
        // before marks the current dialog, so dialogTexts accepts only the one that the successful
        // login opens.
        val before = ShadowDialog.getLatestDialog()
        val screen = login("me@user.test", "password1")
        assertFalse(dialogTexts(before).isEmpty())
        assertEquals("me@user.test", store.getLoginRes()!!.user!!.email)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(Dialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // Clicking the positive button and idling once lets its handler finish the login screen.
        assertTrue(screen.isFinishing)
    }

    @Test fun forgotPasswordShowsSuccess() {
        register("me@user.test", "password1").also { dialogTexts(null) }
        val before = ShadowDialog.getLatestDialog()
        val screen = Robolectric.buildActivity(ForgotPasswordFragment::class.java).setup().get()
        // Text that is not an e-mail address is not sent; an address the server doesn't know shows no success.
        screen.binding.inputField.setText("me-at-user.test")
        screen.binding.submitButton.performClick()
        screen.binding.inputField.setText("nobody@user.test")
        screen.binding.submitButton.performClick()
        assertTrue(idleUntil { screen.viewModel.success.value == false })
        assertEquals(1, backend.calls().count { it.endpoint() == "auth/forgetpasswordv2" })
        assertSame(before, ShadowDialog.getLatestDialog())
        screen.binding.inputField.setText("me@user.test")
        screen.binding.submitButton.performClick()
        assertTrue(dialogTexts(before).contains(screen.getString(R.string.forgot_password_success)))
    }

    @Test fun updatePasswordThenLoginWithNewOne() {
        register("me@user.test", "password1").also { dialogTexts(null) }
        var before = ShadowDialog.getLatestDialog()
        login("me@user.test", "password1"); dialogTexts(before)
        val main = Robolectric.buildActivity(MainAzulActivity::class.java).setup().get()
        idleUntil(3000) { false }
        val host = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        host.navController.navigate(R.id.updatePassFragment)
        idleUntil { host.childFragmentManager.fragments.any { it is UpdatePassFragment && it.view != null } }
        val update = host.childFragmentManager.fragments.first { it is UpdatePassFragment } as UpdatePassFragment
        // The screen fills the session's e-mail into the field bound as phoneInput. The new
        // password goes into the fields bound as emailInput and etConfirmPass.
        assertEquals("me@user.test", update.binding.phoneInput.text.toString())
        update.binding.emailInput.setText("password9")
        update.binding.etConfirmPass.setText("password9")
        update.binding.phoneInput.setText("me-at-user.test") // not an e-mail address: nothing is sent
        update.binding.saveButton.performClick()
        // No call may go out within 1 s, so idleUntil must time out and return false.
        assertFalse(idleUntil(1000) { backend.calls().any { it.endpoint() == "updateemailpassv2" } })
        update.binding.phoneInput.setText("me@user.test")
        update.binding.saveButton.performClick()
        idleUntil { backend.calls().any { it.endpoint() == "updateemailpassv2" } }
        before = ShadowDialog.getLatestDialog()
        login("me@user.test", "password9")
        // The session from the first login is still stored, so what this really waits for is the
        // second loginv3 call.
        idleUntil { store.getLoginRes() != null && backend.calls().count { it.endpoint() == "auth/loginv3" } >= 2 }
        assertFalse(dialogTexts(before).isEmpty())
    }

    @Test fun googleSignInEndsNotSignedIn() {
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        screen.getBinding().contentLayout.performClick()
        val started = shadowOf(screen).nextStartedActivityForResult
        // Handing back RESULT_CANCELED with no data acts as the user backing out of sign-in.
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        idleUntil(1000) { false }
        assertFalse(screen.isFinishing)
        assertTrue(backend.calls().none { it.endpoint() == "auth/loginv3" })
    }
}
