/*
 * Drives the main fragment through the actions a user starts, using Robolectric. Each test opens
 * the screen through MainScreens, optionally editing the backend data first, and waits for the
 * server list. It then clicks views and idles the main looper until a condition holds. Results are
 * checked on the view model's state, dialogs, snackbars, the clipboard, started intents and the
 * endpoints the backend recorded. MainScreens.stop runs after each test.
 */
package azul.ui.homei

import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.model.LoginRes
import app.model.User
import azul.R
import azul.azul.ui.account.AccountActivity
import azul.azul.ui.split.SplitAppsActivity
import azul.azul.ui.support.SupportActivity
import azul.dialog.V2rayAdapter
import azul.ui.homei.MainViewModel.ViewState
import azul.ui.login.LoginActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The main screen's other jobs as a user starts them: the server sheet, session time, menu, shortcuts, logout. */
@RunWith(RobolectricTestRunner::class)
class MainFragmentJobsTest {
    /**
     * JUnit creates a new instance for each test, so every test gets its own MainScreens and
     * backend.
     */
    private val screens = MainScreens()
    /**
     * Set only by open; any helper that uses activity or fragment before open throws.
     */
    private lateinit var activity: MainAzulActivity
    private lateinit var fragment: MainFragment
    /**
     * Both getters read again on each access, so checks see the current activity and the latest
     * state value.
     */
    private val vm get() = activity.viewModel
    private val state get() = vm.connectionStateView.value

    @After
    fun stop() = screens.stop()

    /** Opens the main screen and waits for the server list the start-up fetches. */
    private fun open(edit: (String) -> String = { it }, ready: (backend.BackendServer) -> Unit = {}) {
        activity = screens.open(edit, ready)
        // idleUntil returns quietly when time runs out; a list that never arrives fails later, at
        // the fragment lookup or a click.
        screens.idleUntil(15000) { vm.v2rayList.value != null }
        fragment = screens.mainFragment(activity.supportFragmentManager)!!
    }

    private fun untilConnected() {
        // The started service is run on every round because the connection can go on only after
        // Robolectric's recorded service start has actually run.
        screens.idleUntil(20000) { screens.runStartedService(); state is ViewState.FullConnected }
        // The state is passed as the message, so a timeout shows which state was reached instead.
        assertTrue(state.toString(), state is ViewState.FullConnected)
    }

    /**
     * Throws if the newest dialog is not an AlertDialog, so it must be called right after an
     * action that shows a confirm prompt.
     */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * Looks for the Material snackbar text anywhere in the window and gives null when no snackbar
     * is shown.
     */
    private fun snackbar(): String? =
        activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    private fun clipboard() =
        (activity.getSystemService(ClipboardManager::class.java)).primaryClip?.getItemAt(0)?.text?.toString()

    /**
     * Each call removes the recorded intent it returns, so successive calls walk through the
     * started activities and give null once none are left.
     */
    private fun started(): Intent? = shadowOf(activity).nextStartedActivity

    /** The sheet's row of [name]: the group header, or the server under it. */
    private fun row(name: String, server: Boolean): View? {
        // Only rows currently attached to the list are searched, so a row outside the visible part
        // is not found and null is returned.
        val list: RecyclerView = fragment.binding.header.itemList
        screens.idleUntil(3000) { list.childCount > 0 }
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.firstNotNullOfOrNull {
            when {
                // A group header is matched by its secondary text and returns its root view; a
                // server row is matched by its label and returns its container.
                !server && it is V2rayAdapter.ParentViewHolder && it.binding.secondaryText.text == name -> it.binding.root
                server && it is V2rayAdapter.ChildViewHolder && it.binding.label.text == name -> it.binding.container
                else -> null
            }
        }
    }

    /**
     * The same name is looked up first as a group header, whose click expands the group, and then
     * as the server row that appears under it.
     */
    private fun pick(name: String) {
        row(name, false)!!.performClick()
        screens.idleUntil(3000) { row(name, true) != null }
        row(name, true)!!.performClick()
    }

    @Test
    fun serverSheetRefusesAPremiumServerWithoutRewardAndConnectsToThePickedOne() {
        open()
        fragment.binding.header.actionButton.performClick()
        // Picking before the sheet is expanded could find no rows, so the test waits for
        // STATE_EXPANDED first.
        screens.idleUntil(3000) { fragment.bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED }
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, fragment.bottomSheetBehavior.state)
        pick("Finland Premium")
        // A premium server with no reward and no plan shows the subscribe message and must not
        // start connecting.
        assertTrue(screens.shownMessages().toString(), activity.getString(R.string.subscribe_and_get_access) in screens.shownMessages())
        assertTrue(state.toString(), state !is ViewState.Connecting)
        pick("Netherlands 1")
        untilConnected()
        assertEquals("Netherlands 1", vm.currentConfigView.value?.name)
        // The picked server's config is expected as a vmess link.
        assertTrue(vm.currentConfig.toString(), vm.currentConfig!!.startsWith("vmess://"))
    }

    @Test
    fun aPremiumServerConnectsWithAnActivePlan() {
        // The backend gets an account whose monthly plan ends 20 days from now, as 20 × 86400
        // seconds added to the current epoch second, tied to the test Android ID.
        open(ready = { it.accountWithPlan("ann@example.com", "monthly", System.currentTimeMillis() / 1000 + 20 * 86400, MainScreens.ANDROID_ID) })
        // The test waits for the plan result so that the premium check sees the active plan.
        screens.idleUntil(5000) { vm.planResult.value != null }
        fragment.binding.header.actionButton.performClick()
        pick("Finland Premium")
        untilConnected()
        assertEquals("Finland Premium", vm.currentConfigView.value?.name)
    }

    @Test
    fun aServerWhoseConfigCannotBeReadDoesNotRunTheEarlierServer() {
        // Germany 1's vless link is replaced with a wireguard link, giving a server whose config
        // cannot be read.
        open({ it.replace("vless://8d3f1c52-6b0e-4a4e-9a51-0c6f2b7e1a01@de1.vpn.example:443?security=tls&type=tcp", "wireguard://de1.vpn.example:51820") })
        fragment.binding.header.actionButton.performClick()
        pick("Netherlands 1")
        untilConnected()
        // The test disconnects first, so the next pick starts a fresh connection.
        screens.tapConnect(fragment)
        confirm()
        screens.idleUntil(3000) { state is ViewState.Disconnected }
        fragment.binding.header.actionButton.performClick()
        pick("Germany 1")
        untilConnected()
        assertEquals("Netherlands 1", vm.currentConfigView.value?.name) // Germany 1 failed, the next server runs under its own name
    }

    @Test
    fun addTimeWithNoTimeLeftIsNotAvailableAndOtherwiseTheRewardedAdEndsInNoFill() {
        open()
        // With no remaining time stored, add-time answers with a not-available snackbar.
        fragment.binding.actionSeven.performClick()
        screens.idleUntil(2000) { snackbar() != null }
        assertEquals("Not available! please try later.", snackbar())
        vm.preferences.setRemainingTime(600000L) // as a running free session stores it
        fragment.binding.actionSeven.performClick()
        // With time left, the button loads a rewarded ad, and the failed load shows
        // error_loading_ad.
        screens.idleUntil(5000) { snackbar() == activity.getString(R.string.error_loading_ad) }
        assertEquals(activity.getString(R.string.error_loading_ad), snackbar())
        // The failed load is reported to the server.
        screens.idleUntil(5000) { "ertreerfsefwe" in screens.endpoints() }
        // The failure is checked in the bodies sent to that endpoint, whose error field must
        // contain the no-fill text.
        assertTrue(screens.endpoints().toString(), screens.backend!!.bodies("ertreerfsefwe").any { "No fill" in it.get("error").asString })
    }

    @Test
    fun withTwoProtocolsTheConnectionWaitsForTheSecondResult() {
        // multi_connect set to true makes the connection expect results from two protocols.
        open({ it.replace("\"multi_connect\": false", "\"multi_connect\": true") })
        val connected = activity.getString(R.string.connected_core)
        // A new handler is built for each result, so the first result has to be kept outside the
        // handler for the second one to finish the connect.
        ConnectionStateHandler(fragment)(ViewState.ConnectedState("v2ray"))
        assertTrue(fragment.binding.tvConnect.text != connected)
        ConnectionStateHandler(fragment)(ViewState.ConnectedState("cisco"))
        assertEquals(connected, fragment.binding.tvConnect.text.toString())
    }

    @Test
    fun connectionMenuCopiesTheConfigAndThePingAndItsSplitEntryExplainsWhileConnected() {
        open()
        screens.tapConnect(fragment)
        untilConnected()
        // Each entry press opens a fresh menu sheet from actionOne, then clicks the entry with the
        // given id in it.
        fun menuEntry(id: Int) {
            fragment.binding.actionOne.performClick()
            (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<View>(id)!!.performClick()
        }
        menuEntry(R.id.copy_current)
        assertEquals(vm.currentConfig, clipboard())
        menuEntry(R.id.copy_ping_to_clipboard)
        // The ping copy is expected to match the current server's name.
        assertEquals(vm.currentConfigView.value?.name, clipboard())
        menuEntry(R.id.tvSplitTunnel)
        // While connected, the split-tunnel entry shows an explanation instead of opening the app
        // list.
        assertTrue(screens.shownMessages().toString(), activity.getString(R.string.enable_split_main_title_exp) in screens.shownMessages())
    }

    @Test
    fun shortcutsShareTheAppAndOpenLoginOrAccountSupportAndSplitTunnelling() {
        open()
        fragment.binding.actionFive.performClick()
        // The share button starts a chooser; the send intent itself is carried in EXTRA_INTENT.
        val share = started()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text ends with a store link for this app's package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=" + activity.packageName))
        // Clicks the view and returns the class of the next started activity, or null when nothing
        // was started.
        fun opens(button: View) = button.performClick().let { started()?.component?.className }
        // With no stored login, the account shortcut leads to the login screen; after saveLoginRes
        // it leads to the account screen.
        assertEquals(LoginActivity::class.java.name, opens(fragment.binding.actionTwo))
        vm.preferences.saveLoginRes(LoginRes(User(email = "me@user.test", id = "u1", isActive = true)))
        assertEquals(AccountActivity::class.java.name, opens(fragment.binding.actionTwo))
        assertEquals(SupportActivity::class.java.name, opens(fragment.binding.actionFour))
        assertEquals(SplitAppsActivity::class.java.name, opens(fragment.binding.actionSix))
    }

    @Test
    fun logoutAfterConfirmingTellsTheServerAndClearsTheStoredLogin() {
        open()
        val store = vm.preferences
        // The login as the login screen stores it.
        store.put(store.prefs, "login_request", "{}")
        store.saveLoginRes(LoginRes(User(email = "me@user.test", id = "u1", isActive = true)))
        // leftColumn starts logout, which waits for the confirm prompt.
        fragment.binding.leftColumn.performClick()
        confirm()
        screens.idleUntil(5000) { "auth/logoutv2" in screens.endpoints() }
        assertTrue(screens.endpoints().toString(), "auth/logoutv2" in screens.endpoints())
        assertNull(store.getLoginRes())
        // Both the stored login result and the raw login request must be cleared.
        assertNull(store.prefs.getString("login_request", null))
    }

    @Test
    fun whenEveryServerFailsTheAppRelaunchesItselfAndEndsTheProcess() {
        // One server, whose tunnel never reports (the started service is not run): it fails after its wait.
        open({ com.google.gson.JsonParser.parseString(it).asJsonObject.apply { getAsJsonArray("servers").run { while (size() > 1) remove(1) } }.toString() })
        // The path ends with Runtime.exit, which would end the test JVM: the security manager stops it there.
        var exited = false
        // checkPermission allows everything, so only exit is stopped; checkExit records the exit
        // and throws, which keeps the test JVM alive.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(status: Int) { exited = true; throw SecurityException("exit") }
        })
        try {
            screens.tapConnect(fragment)
            screens.idleUntil(25000) { exited }
        } finally {
            // The security manager is removed even when waiting fails, so later tests run without
            // it.
            System.setSecurityManager(null)
        }
        assertTrue(exited)
        // Before exiting, the app finishes the activity and starts MainAzulActivity again.
        assertTrue(activity.isFinishing)
        assertEquals(MainAzulActivity::class.java.name, started()?.component?.className)
    }

    @Test
    fun disconnectingDuringTheConnectCountdownStaysDisconnected() {
        open()
        screens.tapConnect(fragment)
        // A non-null connectTimer marks the countdown between the first connected result and the
        // full connection.
        screens.idleUntil(20000) { screens.runStartedService(); fragment.connectTimer != null }
        assertTrue(state.toString(), state is ViewState.ConnectedState)
        screens.tapConnect(fragment)
        confirm()
        // A condition that is never true idles for the full 3 seconds, giving any pending
        // countdown time to fire.
        screens.idleUntil(3000) { false }
        assertNull(fragment.connectTimer)
        assertTrue(state.toString(), state is ViewState.Disconnected)
    }
}
