package azul.ui.homei

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import azul.SagerNet
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.nio.file.Files
import java.nio.file.Paths

/** The main screen as a user opens it and taps connect, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private var backend: BackendServer? = null

    @Before
    fun setUp() {
        android.animation.ValueAnimator.setDurationScale(0f)
        // An installed app always has an install source; Robolectric's package manager has one only when set.
        shadowOf(SagerNet.application.packageManager).setInstallSourceInfo(SagerNet.application.packageName, null, null)
    }

    @After
    fun stopBackend() { backend?.stop() }

    /** Starts the backend with data.json, [edit] applied to its text, and opens the main screen. */
    private fun open(edit: (String) -> String = { it }): MainAzulActivity {
        val data = Files.createTempFile("data", ".json")
        Files.writeString(data, edit(Files.readString(Paths.get("stubs/backend/data.json"))))
        val server = BackendServer(data, azul.base.getDeviceInfo(SagerNet.application, false), SagerNet.defaultVersion)
        backend = server
        prefs.PreferenceStore.getInstance(SagerNet.application).setBaseUrl(server.start())
        return Robolectric.buildActivity(MainAzulActivity::class.java).setup().get()
    }

    private fun idleUntil(ms: Long, done: () -> Boolean) {
        val until = System.currentTimeMillis() + ms
        // the main looper is paused: its clock is moved on with the real one, so delays on the main thread run
        while (System.currentTimeMillis() < until && !done()) { ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(50) }
    }

    /** Robolectric records a started service without running it: the service the app started is run here. */
    @Suppress("UNCHECKED_CAST")
    private fun runStartedService() {
        val intent = shadowOf(SagerNet.application).nextStartedService ?: return
        Robolectric.buildService(Class.forName(intent.component!!.className) as Class<android.app.Service>, intent).create().startCommand(0, 1)
    }

    private fun endpoints() = backend!!.calls().map { it.endpoint() }

    private fun mainFragment(fm: FragmentManager): MainFragment? =
        fm.fragments.firstNotNullOfOrNull { f: Fragment -> f as? MainFragment ?: mainFragment(f.childFragmentManager) }

    @Test
    fun opensFetchesTheConfigAndShowsIt() {
        val activity = open()
        val prefs = activity.viewModel.preferences
        idleUntil(10000) { prefs.getConfig() != null }
        assertTrue(endpoints().toString(), "configv4" in endpoints())
        assertEquals("https://support.example/", prefs.getConfig()?.supportUrl)
        val fragment = mainFragment(activity.supportFragmentManager)!!
        assertTrue(!fragment.binding.tvWait.isShown)
        // The IP the backend saw is stored for the next requests.
        assertEquals("127.0.0.1", activity.viewModel.preferences.ipResponse?.query)
    }

    /** Taps the connect button; every other tap stops at the verify prompt, which is closed here. */
    private fun tapConnect(fragment: MainFragment) {
        fragment.binding.shadow.performClick()
        if (fragment.verifyPromptCount == 1) { ShadowDialog.getLatestDialog()?.dismiss(); fragment.binding.shadow.performClick() }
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
    }

    private fun shownMessages() = ShadowDialog.getShownDialogs().mapNotNull {
        (it as? androidx.appcompat.app.AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()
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
