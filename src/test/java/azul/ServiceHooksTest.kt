/*
 * Exercises app-level hooks under Robolectric: VpnRequestActivity's consent request, the process
 * observer's onStop decision to exit, the first-VPN-state flag, the hang watch and the default
 * uncaught-exception handler. The tests share process-wide state (AdmobRewarded.adState,
 * SagerNet.stateLiveData, preferences, the security manager), so each sets what it reads just
 * before acting. backgroundWith swaps in a security manager that turns System.exit into a thrown
 * Exit, which makes an exit observable without ending the test JVM, and always removes that
 * manager again.
 */
package azul

import android.content.Intent
import android.net.VpnService
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import azul.azul.ui.azul.ui.VpnRequestActivity
import azul.base.ActionRunnable
import azul.base.AnrWatchedActivity
import azul.provider.AdState
import azul.ui.homei.MainViewModel
import azul.provider.AdmobRewarded
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.security.Permission

/** The app-level hooks: the VPN permission trampoline, the close-on-background guard, the crash handler. */
@RunWith(RobolectricTestRunner::class)
class ServiceHooksTest {
    @Test
    fun vpnRequestActivityAsksForPermissionAndFinishes() {
        // setup() runs the activity through create, start and resume, during which it must already
        // have started the consent request read on the next line.
        val activity = Robolectric.buildActivity(VpnRequestActivity::class.java).setup().get()
        val request = shadowOf(activity).nextStartedActivityForResult
        // Compared by component only: the started intent targets the same system consent screen
        // that VpnService.prepare points to.
        assertEquals(VpnService.prepare(activity)!!.component, request.intent.component)
        // Delivering RESULT_OK runs the activity's result callback, after which it has to be
        // finishing.
        shadowOf(activity).receiveResult(request.intent, android.app.Activity.RESULT_OK, Intent())
        assertTrue(activity.isFinishing)
    }

    /**
     * A distinct subclass, so the catch in backgroundWith reacts only to the intercepted exit and
     * lets any other SecurityException propagate.
     */
    private class Exit : SecurityException()

    /** Runs the process observer's onStop with [state]; true when it exits the process. */
    @Suppress("DEPRECATION", "removal")
    private fun backgroundWith(state: AdState?): Boolean {
        AdmobRewarded.adState.value = state
        System.setSecurityManager(object : SecurityManager() {
            // Left empty so every other permission check passes, including the later call that
            // removes this manager.
            override fun checkPermission(perm: Permission?) {}
            // System.exit consults checkExit before halting; throwing here cancels the exit and
            // unwinds out of onStop.
            override fun checkExit(status: Int) { throw Exit() }
        })
        return try {
            // Reaching the false means onStop returned without trying to exit.
            SagerNetLifecycleObserver(SagerNet.application).onStop(ProcessLifecycleOwner.get()); false
        } catch (e: Exit) {
            true
        } finally {
            // Runs on both paths, so later tests and the test runner can exit normally again.
            System.setSecurityManager(null)
        }
    }

    @Test
    fun backgroundingClosesTheAppUnlessAnAdIsLoadedFailedOrClicked() {
        assertTrue(backgroundWith(AdState.IdleState))
        val prefs = SagerNet.application.preferencesManager.prefs
        // commit() writes synchronously, so the key is present before onStop runs.
        prefs.edit().putBoolean(SagerNet.cachedFlag.toString(), true).commit()
        assertTrue(backgroundWith(AdState.ExitState))
        assertFalse(prefs.contains(SagerNet.cachedFlag.toString())) // the cached flag goes before the process
        assertFalse(backgroundWith(AdState.LoadedState))
        assertFalse(backgroundWith(null))
        assertFalse(backgroundWith(AdState.ClickedState))
        // After the clicked case the observer has reset adState to null.
        assertNull(AdmobRewarded.adState.value)
    }

    @Test
    fun aConnectingStateIsNotCountedAsTheFirstVpnState() {
        // Connecting with true leaves firstStateSeen unset; the following Disconnected sets it.
        SagerNet.stateLiveData.value = Pair(MainViewModel.ViewState.Connecting("v2ray"), true)
        assertFalse(SagerNet.application.firstStateSeen)
        SagerNet.stateLiveData.value = Pair(MainViewModel.ViewState.Disconnected("v2ray"), false)
        assertTrue(SagerNet.application.firstStateSeen)
    }

    @Test
    fun theHangWatchFinishesAnActivityWhoseMainThreadDoesNotAnswer() {
        val activity = Robolectric.buildActivity(AnrWatchedActivity::class.java).setup().get()
        // 50 ms lets the watch make several checks inside the 300 ms sleep below.
        activity.checkInterval = 50
        // The main looper is not run meanwhile, so the watch's posted check stays unanswered.
        val watch = Thread(ActionRunnable(activity, 0)).apply { start() }
        Thread.sleep(300)
        // Interrupt and join stop the watch thread before the assertion, so it does not outlive
        // the test.
        watch.interrupt(); watch.join()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun uncaughtExceptionRunsTheCrashHandler() {
        val app = SagerNet.application
        // Creates the app's shared-preferences XML with an empty map, so its removal by the
        // handler can be checked.
        val prefs = File(app.filesDir.parent, "shared_prefs/verde.vpn.android.xml").apply { parentFile.mkdirs(); writeText("<map/>") }
        // The installed handler is called directly instead of throwing, so the test thread keeps
        // running.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), RuntimeException("boom"))
        assertFalse(prefs.exists())
    }
}
