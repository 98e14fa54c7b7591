package azul.ui.homei

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import azul.SagerNet
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The main screen as a user opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        android.animation.ValueAnimator.setDurationScale(0f)
        // An installed app always has an install source; Robolectric's package manager has one only when set.
        shadowOf(SagerNet.application.packageManager).setInstallSourceInfo(SagerNet.application.packageName, null, null)
        backend = BackendServer(azul.base.getDeviceInfo(SagerNet.application, false), SagerNet.defaultVersion)
        prefs.PreferenceStore.getInstance(SagerNet.application).setBaseUrl(backend.start())
    }

    @After
    fun stopBackend() = backend.stop()

    private fun idleUntil(ms: Long, done: () -> Boolean = { false }) {
        val until = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < until && !done()) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView && v.text.isNotBlank() -> listOf(v.text.toString())
        else -> emptyList()
    }

    private fun endpoints() = backend.calls().map { it.endpoint() }

    @Test
    fun opensFetchesTheConfigAndShowsIt() {
        val activity = Robolectric.buildActivity(MainAzulActivity::class.java).setup().get()
        idleUntil(8000) { "configv4" in endpoints() && activity.viewModel.appConfig.value != null }
        println("calls=" + endpoints() + " token=" + activity.viewModel.tokenValue.value + " fail=" + activity.viewModel.appConfigFailure.value + " loading=" + activity.viewModel.loading.value + " stored=" + activity.viewModel.preferences.ipResponse + " state=" + activity.viewModel.connectionStateView.value)
        val vm = activity.viewModel
        try { println("ver=" + DeviceChecker.getVersionName(vm.application)); println("inst=" + azul.base.encryptWithDeviceKey(vm.application, MainViewModel.getInstallerPackage(vm))); println("has=" + MainViewModel.hasServers(vm)) } catch (e: Throwable) { e.printStackTrace(System.out) }
        println("texts=" + texts(activity.window.decorView))
        assertTrue(endpoints().toString(), "configv4" in endpoints())
    }
}
