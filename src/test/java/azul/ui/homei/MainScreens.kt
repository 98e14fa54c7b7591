package azul.ui.homei

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import azul.SagerNet
import backend.BackendServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.nio.file.Files
import java.nio.file.Paths

/** Shared set-up of the main-screen tests: the backend stand-in, the activity as Android starts it, looper idling. */
class MainScreens {
    companion object {
        const val ANDROID_ID = "5e7a1c0d9b3f2468"

        /** Every device has an Android ID; Robolectric's settings have none, so the host's stand-in sets one. */
        fun setAndroidId() = android.provider.Settings.Secure.putString(SagerNet.application.contentResolver, android.provider.Settings.Secure.ANDROID_ID, ANDROID_ID)
    }

    var backend: BackendServer? = null

    fun stop() {
        app.service.ServiceManager.stopTunnel() // the VPN core's tunnel is static: a test must not leave it running
        backend?.stop()
    }

    /** Starts the backend with data.json, [edit] applied to its text, runs [ready] with it and opens the main screen. */
    fun open(edit: (String) -> String = { it }, ready: (BackendServer) -> Unit = {}): MainAzulActivity {
        android.animation.ValueAnimator.setDurationScale(0f)
        setAndroidId()
        // An installed app always has an install source; Robolectric's package manager has one only when set.
        shadowOf(SagerNet.application.packageManager).setInstallSourceInfo(SagerNet.application.packageName, null, null)
        val data = Files.createTempFile("data", ".json")
        Files.writeString(data, edit(Files.readString(Paths.get("stubs/backend/data.json"))))
        val server = BackendServer(data, azul.base.getDeviceInfo(SagerNet.application, false), SagerNet.defaultVersion)
        backend = server
        prefs.PreferenceStore.getInstance(SagerNet.application).setBaseUrl(server.start())
        ready(server)
        return Robolectric.buildActivity(MainAzulActivity::class.java).setup().get()
    }

    fun idleUntil(ms: Long, done: () -> Boolean) {
        val until = System.currentTimeMillis() + ms
        // the main looper is paused: its clock is moved on with the real one, so delays on the main thread run
        while (System.currentTimeMillis() < until && !done()) { ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(50) }
    }

    /** Robolectric records a started service without running it: the service the app started is run here. */
    @Suppress("UNCHECKED_CAST")
    fun runStartedService() {
        val intent = shadowOf(SagerNet.application).nextStartedService ?: return
        Robolectric.buildService(Class.forName(intent.component!!.className) as Class<android.app.Service>, intent).create().startCommand(0, 1)
    }

    fun endpoints() = backend!!.calls().map { it.endpoint() }

    fun mainFragment(fm: FragmentManager): MainFragment? =
        fm.fragments.firstNotNullOfOrNull { f: Fragment -> f as? MainFragment ?: mainFragment(f.childFragmentManager) }

    /** Taps the connect button; every other tap stops at the verify prompt, which is closed here. */
    fun tapConnect(fragment: MainFragment) {
        fragment.binding.shadow.performClick()
        if (fragment.verifyPromptCount == 1) { ShadowDialog.getLatestDialog()?.dismiss(); fragment.binding.shadow.performClick() }
    }

    fun shownMessages() = ShadowDialog.getShownDialogs().mapNotNull {
        (it as? androidx.appcompat.app.AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }
}
