/*
 * Runs the app's workers through a real WorkManager against a local BackendServer and checks what
 * reaches it. Before each test a server is started and set as the base URL, the active network is
 * marked validated, and a fresh WorkManager built from the application's configuration replaces
 * the process-wide one; After stops the server. run enqueues a request and waitFor polls until the
 * work finishes, pumping the main looper between polls. Assertions then read the recorded request
 * bodies, notifications, started services and broadcasts.
 */
package azul.checker

import android.app.NotificationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import azul.CheckServer
import azul.SagerNet
import azul.checker.workmanager.ResetSetTimeWorker
import azul.checker.workmanager.SetTimeWorker
import azul.checker.workmanager.StopVPNService
import azul.checker.workmanager.StopVPNWorker
import azul.checker.workmanager.UserUsageWorker
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import prefs.PreferenceStore

/** The app's workers, run by the real WorkManager (SagerNet's worker factory) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WorkersTest {
    private val app = SagerNet.application
    private val store = PreferenceStore.getInstance(app)
    private lateinit var backend: BackendServer

    @Before fun start() {
        backend = BackendServer(azul.base.getDeviceInfo(app, false), SagerNet.defaultVersion)
        store.setBaseUrl(backend.start())
        // A validated network, as the log upload's CONNECTED constraint wants on this API level.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // WorkManager is a process-wide singleton: give each test one built for this test's application.
        val config = (app as Configuration.Provider).workManagerConfiguration
        // setDelegate makes WorkManager.getInstance return this instance, built with the
        // application's worker factory and executor.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor)))
    }

    @After fun stop() = backend.stop()

    /**
     * With a key the worker gets that JSON as its only string input; without one it gets no input
     * data.
     */
    private inline fun <reified W : ListenableWorker> run(key: String? = null, json: String? = null): WorkInfo {
        val builder = OneTimeWorkRequestBuilder<W>()
        if (key != null) builder.setInputData(Data.Builder().putString(key, json).build())
        return run(builder.build())
    }

    private fun run(request: OneTimeWorkRequest): WorkInfo {
        WorkManager.getInstance(app).enqueue(request)
        // getWorkInfoById's future is read blocking; takeIf returns null until the state is
        // finished, which keeps waitFor polling.
        return waitFor { WorkManager.getInstance(app).getWorkInfoById(request.id).get()?.takeIf { it.state.isFinished } }
    }

    /**
     * Polls for up to 10 s, idling the main looper and sleeping 20 ms between tries, and fails
     * with an AssertionError once time runs out.
     */
    private fun <T> waitFor(get: () -> T?): T {
        val until = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < until) {
            get()?.let { return it }
            ShadowLooper.idleMainLooper(); Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test fun firstConnectionResetAndUsageReachTheServer() {
        val connection = """{"uniqueId":"dev-1","time":"1700000000"}"""
        assertEquals(WorkInfo.State.SUCCEEDED, run<SetTimeWorker>("SET_TIME", connection).state)
        // single() also asserts that exactly one request hit that endpoint.
        assertEquals("dev-1", backend.bodies("setfirstconnectionv3").single().get("uniqueId").asString)
        // ResetSetTimeWorker reads the same SET_TIME key as SetTimeWorker.
        assertEquals(WorkInfo.State.SUCCEEDED, run<ResetSetTimeWorker>("SET_TIME", connection).state)
        assertEquals("1700000000", backend.bodies("resetconnectionv3").single().get("time").asString)
        assertEquals(WorkInfo.State.SUCCEEDED, run<UserUsageWorker>("USER_USAGE", """{"device_id":"dev-1","tx":5,"rx":7}""").state)
        assertEquals(7, backend.bodies("getuserusage").single().get("rx").asInt)
        // Without its input the worker fails and sends nothing.
        assertEquals(WorkInfo.State.FAILED, run<SetTimeWorker>().state)
        // Still one: the failed run added no request.
        assertEquals(1, backend.bodies("setfirstconnectionv3").size)
    }

    @Test fun aDisconnectLogsItsStatusAndTheLogReachesTheServer() {
        // The upload is scheduled work, so its request is awaited instead of read at once.
        logConnectStatus(3)
        val log = waitFor { backend.bodies("addlogv9").firstOrNull() }
        // Status 3 is sent as type_id 3 with the "user stop connection" description.
        assertEquals(3, log.get("type_id").asInt)
        assertEquals("user stop connection", log.get("description").asString)
    }

    @Test fun checkServerNotifiesTheExpiredAccountAndResets() {
        // Sets the expired-account state: flag on and timeA 5.
        store.setFlag(true); store.setTimeA(5L)
        // It cancels all work, itself included, once the resets are done.
        assertEquals(WorkInfo.State.CANCELLED, run<CheckServer>().state)
        // The notification is looked up by id 20.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(20)
        assertNotNull(posted)
        assertFalse(store.flag)
        assertEquals(0L, store.timeA)
        // The flag is now off: a second run resets again but posts nothing new.
        app.getSystemService(NotificationManager::class.java).cancelAll()
        run<CheckServer>()
        assertEquals(null, shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(20))
    }

    @Test fun stopVpnWorkerStartsTheStopService() {
        assertEquals(WorkInfo.State.SUCCEEDED, run<StopVPNWorker>().state)
        // StopVPNWorker has to start StopVPNService with the STOPVPN action.
        val started = shadowOf(app).nextStartedService
        assertEquals(StopVPNService::class.java.name, started.component?.className)
        assertEquals("STOPVPN", started.action)
        // The service asks the VPN service to close.
        org.robolectric.Robolectric.buildService(StopVPNService::class.java, started).create().startCommand(0, 1)
        // The last broadcast carries the CLOSE action.
        assertEquals("io.nekohasekai.sagernet.CLOSE", shadowOf(app).broadcastIntents.last().action)
    }
}
