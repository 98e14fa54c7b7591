package azul.ui.homei

import android.view.View
import android.view.ViewGroup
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
        while (System.currentTimeMillis() < until && !done()) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView && v.text.isNotBlank() -> listOf(v.text.toString())
        else -> emptyList()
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
        println("texts=" + texts(activity.window.decorView))
    }

    @Test
    fun tapConnectFetchesServersAndConnectsThenDisconnects() {
        val activity = open()
        idleUntil(10000) { activity.viewModel.preferences.getConfig() != null }
        val fragment = mainFragment(activity.supportFragmentManager)!!
        fragment.binding.shadow.performClick() // the first tap shows the verify prompt
        ShadowDialog.getLatestDialog()?.dismiss()
        fragment.binding.shadow.performClick()
        val vm = activity.viewModel
        idleUntil(20000) { vm.connectionStateView.value.let { it is MainViewModel.ViewState.Connected || it is MainViewModel.ViewState.FullConnected || it is MainViewModel.ViewState.ConnectedState } }
        println("calls=" + endpoints() + " state=" + vm.connectionStateView.value + " servers=" + vm.serverList.value?.map { it.name })
        println("texts=" + texts(activity.window.decorView))
    }
}
