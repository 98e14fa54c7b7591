/*
 * Checks what the main screen does at start-up beyond fetching the config, covering the cases
 * named in the class comment. Each test prepares the run by editing the backend data, seeding the
 * backend and preference store, or delivering a push. It opens the screen through MainScreens,
 * idles until a dialog or backend record appears, then presses dialog buttons and checks started
 * activities and stored values. store reads the same PreferenceStore singleton on which
 * MainScreens.open sets the base URL.
 */
package azul.ui.homei

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.model.LoginRes
import app.model.User
import azul.R
import azul.SagerNet
import azul.azul.ui.account.AccountActivity
import azul.azul.ui.homei.InfiniteImagePagerAdapter
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import azul.notification.NotificationService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import prefs.PreferenceStore

/** The main screen's start-up jobs beyond the config: maintenance, base-URL discovery, plan state, FCM, banners, updates. */
@RunWith(RobolectricTestRunner::class)
class MainStartupJobsTest {
    private val screens = MainScreens()
    /**
     * The getter is read again on each use and returns the instance the app itself uses.
     */
    private val store get() = PreferenceStore.getInstance(SagerNet.application)

    @After
    fun stopBackend() = screens.stop()

    /** Presses the positive button of the dialog showing [message] (the press is handled through the main looper). */
    private fun pressOk(message: String) {
        // The last dialog with that message is pressed; if none matches, last throws and the test
        // fails.
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
            .last { it.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString() == message }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Without this idle, effects of the press such as finishing the activity would not have
        // happened yet when checked.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aMaintenancePushShowsTheMaintenanceDialogAtTheNextStartAndOkCloses() {
        // A push carrying server_maintenance, delivered to NotificationService before the screen
        // opens, so its message has to be kept until the start shows it.
        val push = Intent(FirebaseMessagingService.ACTION_RECEIVE).putExtra("server_maintenance", "Back at 6")
        Robolectric.buildService(NotificationService::class.java, push).create().startCommand(0, 1)
        // maintenance set to true in the config makes the main screen show its own maintenance
        // dialog as well.
        val activity = screens.open({ it.replace("\"maintenance\": false", "\"maintenance\": true") })
        val desc = activity.getString(R.string.maintenance_desc)
        screens.idleUntil(10000) { desc in screens.shownMessages() } // the main screen's own, once the check-in answers
        assertTrue(screens.shownMessages().toString(), screens.shownMessages().containsAll(listOf("Back at 6", desc)))
        pressOk("Back at 6")
        // OK on the push's dialog finishes the main activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theVersionPageOfTheConfigGivesTheBaseUrlThatIsStoredAndUsed() {
        val activity = screens.open()
        val server = screens.backend!!.baseUrl()
        screens.idleUntil(10000) { store.domainVersionsUrl != null }
        // The stored version-page URL is the backend's base URL with ver.html appended.
        assertEquals(server + "ver.html", store.domainVersionsUrl)
        // The stored base URL is cleared, so loadVersionUrl must find it again from the version
        // page.
        store.setBaseUrl(null)
        // The start fetches the version page only while no B_URL is stored (then from the built-in host);
        // the stored one is fetched by loadVersionUrl's other callers (ActivityActionRunner 4, 12, 13).
        activity.loadVersionUrl()
        screens.idleUntil(5000) { store.baseUrl != null }
        assertEquals(server, store.baseUrl)
        // Endpoints recorded so far are counted, so only requests made after refresh are checked.
        val before = screens.endpoints().size
        activity.refresh() // the next config request goes to the base URL found
        screens.idleUntil(5000) { "configv4" in screens.endpoints().drop(before) }
        assertTrue(screens.endpoints().drop(before).toString(), "configv4" in screens.endpoints().drop(before))
    }

    @Test
    fun aSignedInUserWhosePlanEndedSeesTheAccountDialog() {
        val activity = screens.open(ready = { backend ->
            val token = backend.accountWithPlan("eve@example.com", "monthly", System.currentTimeMillis() / 1000 - 86400, MainScreens.ANDROID_ID)
            store.save(store.prefs, "cookies", hashSetOf(token))
            store.saveLoginRes(LoginRes(User(email = "eve@example.com", id = backend.user("eve@example.com").get("id").asString, isActive = true)))
        })
        screens.idleUntil(10000) { "Your monthly plan has expired." in screens.shownMessages() }
        assertTrue(screens.shownMessages().toString(), "Your monthly plan has expired." in screens.shownMessages())
        pressOk("Your monthly plan has expired.") // a signed-in user is offered the account screen
        assertEquals(AccountActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun theFcmTokenIsRegisteredWithTheServer() {
        screens.open()
        screens.idleUntil(10000) { screens.backend!!.fcmTokens().isNotEmpty() }
        // single fails if the token was registered more than once; the stored token must equal the
        // one FirebaseMessaging gives.
        assertEquals(FirebaseMessaging.getInstance().blockingGetToken(), screens.backend!!.fcmTokens().single().get("token").asString)
    }

    @Test
    fun theConfigsBannersAreShownAndSlide() {
        // The empty banner array is replaced with two banners shown for 200 ms each.
        val activity = screens.open({ it.replace("\"banner\": []", """"banner": [{"img": "https://img.example/a.png", "url": "https://a.example/", "position": 1, "durationMs": 200},
            {"img": "https://img.example/b.png", "url": "https://b.example/", "position": 2, "durationMs": 200}]""") })
        val fragment = screens.mainFragment(activity.supportFragmentManager)!!
        // No swipe is made, so the pager reaching item 2 or beyond comes only from the screen's
        // own sliding.
        screens.idleUntil(10000) { fragment.binding.pager.currentItem >= 2 }
        assertTrue(fragment.binding.pager.adapter is InfiniteImagePagerAdapter)
        assertTrue(fragment.binding.pager.currentItem >= 2)
    }

    /** Opens the main screen on a config with [version] raised and presses the update dialog's first button. */
    private fun pressUpdate(version: String) {
        // The chosen version field is raised from 7000 to 8000 in the config.
        val activity = screens.open({ it.replace("\"$version\": 7000", "\"$version\": 8000") })
        val message = activity.getString(R.string.update_recommended_msg)
        screens.idleUntil(10000) { message in screens.shownMessages() }
        pressOk(message)
        // Drains every started activity, since the store link may not be the first one recorded.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.any { it.action == Intent.ACTION_VIEW && it.data.toString().endsWith("id=" + activity.packageName) })
    }

    @Test
    fun aConfigAboveTheAppsVersionOffersTheUpdate() = pressUpdate("min_version") // "Google": the store listing

    /**
     * Raising min_version or current_version leads here to the same update_recommended_msg dialog
     * and the same store link.
     */
    @Test
    fun aNewerRecommendedVersionOffersTheUpdate() = pressUpdate("current_version") // "Update": the store listing
}
