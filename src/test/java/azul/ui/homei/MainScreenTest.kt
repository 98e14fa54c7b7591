package azul.ui.homei

import androidx.fragment.app.FragmentManager
import azul.SagerNet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The main screen as a user opens it and taps connect, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val screens = MainScreens()
    private val backend get() = screens.backend

    @After
    fun stopBackend() = screens.stop()

    private fun open(edit: (String) -> String = { it }) = screens.open(edit)
    private fun idleUntil(ms: Long, done: () -> Boolean) = screens.idleUntil(ms, done)
    private fun runStartedService() = screens.runStartedService()
    private fun endpoints() = screens.endpoints()
    private fun mainFragment(fm: FragmentManager) = screens.mainFragment(fm)
    private fun tapConnect(fragment: MainFragment) = screens.tapConnect(fragment)
    private fun shownMessages() = screens.shownMessages()

    @Test
    fun opensFetchesTheConfigAndShowsIt() {
        azul.provider.AppOpenAdStarter.adState.value = null
        val activity = open { it.replace("\"ad_open\": false", "\"ad_open\": true, \"g_token\": true") } // the launch ad, after the integrity check
        val prefs = activity.viewModel.preferences
        idleUntil(10000) { prefs.getConfig() != null }
        assertTrue(endpoints().toString(), "configv4" in endpoints())
        assertEquals("https://support.example/", prefs.getConfig()?.supportUrl)
        val fragment = mainFragment(activity.supportFragmentManager)!!
        assertTrue(!fragment.binding.tvWait.isShown && fragment.binding.tvConnect.isShown)
        // The IP the backend saw is stored for the next requests.
        assertEquals("127.0.0.1", activity.viewModel.preferences.ipResponse?.query)
        // The launch asked for the app-open ad, which the ads stand-in has no fill for.
        idleUntil(3000) { azul.provider.AppOpenAdStarter.adState.value != null }
        assertEquals(azul.provider.AdState.FailedState, azul.provider.AppOpenAdStarter.adState.value)
    }

    @Test
    fun tapConnectFetchesServersConnectsAndTapAgainDisconnects() {
        val activity = open()
        val vm = activity.viewModel
        idleUntil(10000) { vm.preferences.getConfig() != null }
        val fragment = mainFragment(activity.supportFragmentManager)!!
        tapConnect(fragment)
        // Less than the 3 x 15 s after which every server has failed (that path ends the process).
        idleUntil(20000) { runStartedService(); vm.connectionStateView.value is MainViewModel.ViewState.FullConnected }
        assertTrue(endpoints().toString(), backend!!.calls().any { it.endpoint().startsWith("12026") })
        assertEquals(listOf("Germany 1", "Netherlands 1", "Finland Premium"), vm.serverList.value?.map { it.name })
        // The server's config came encrypted and was decrypted for the VPN core.
        assertTrue(vm.currentConfig.toString(), vm.currentConfig!!.startsWith("vless://"))
        assertTrue(vm.connectionStateView.value.toString(), vm.connectionStateView.value is MainViewModel.ViewState.FullConnected)

        tapConnect(fragment)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil(3000) { false }
        assertTrue(vm.connectionStateView.value.toString(), vm.connectionStateView.value is MainViewModel.ViewState.Disconnected)
        // After a first session the next start asks for feedback (the config's feed_back).
        val next = org.robolectric.Robolectric.buildActivity(MainAzulActivity::class.java).setup().get()
        assertTrue(shownMessages().toString(), activity.getString(azul.R.string.tell_us_dotting_which_we_could_improve_our_app) in shownMessages())
        // The next main screen uses the same database.
        assertSame(vm.database.serverDao, next.viewModel.database.serverDao)
    }

    @Test
    fun deletingTheAccountKeepsTheDataUnlessYesAndAMissingWebsiteLinkOpensNothing() {
        val activity = open()
        idleUntil(10000) { activity.viewModel.preferences.getConfig() != null }
        val prefs = activity.preferenceManager.prefs
        prefs.edit().putBoolean("kept", true).commit()
        ActivityActionRunner(activity, 2)()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        idleUntil(500) { false }
        assertTrue(prefs.getBoolean("kept", false))
        shadowOf(activity).clearNextStartedActivities()
        ActivityActionRunner(activity, 10)() // the config has no website link
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aDisabledAppShowsTheConfigMessage() {
        // Its OK button ends the process (Runtime.exit), so it is not pressed here.
        open { it.replace("\"available\": true", "\"available\": false, \"warning_message\": \"Closed for today\"") }
        idleUntil(10000) { "Closed for today" in shownMessages() }
        assertTrue(shownMessages().toString(), "Closed for today" in shownMessages())
    }

    @Test
    fun aFailingConfigRequestWithoutWifiOrMobileShowsTheRetryDialogOnce() {
        // On Wi-Fi or mobile data a failure asks again at once, without a dialog.
        val cm = SagerNet.application.getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(null)
        val activity = open { it.replace("\"config\": {", "\"no_config\": {") } // the backend then answers configv4 with 400
        val retry = activity.getString(azul.R.string.invalid_server_msg_2)
        idleUntil(20000) { endpoints().count { it == "configv4" } >= 3 }
        assertTrue(endpoints().toString(), endpoints().count { it == "configv4" } >= 3)
        assertEquals(1, shownMessages().count { it == retry })
    }
}
