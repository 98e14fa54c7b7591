/*
 * Robolectric tests of the VPN service's lifecycle. Each test imports a VLESS profile, lets
 * SagerNet.startService build the start intent, and drives the service with that intent while a
 * receiver records every message key broadcast on the activity action. They cover the foreground
 * notification and its stop action, stopping from the app, revocation, and the watchdog check that
 * the start_check action starts on Wi-Fi.
 */
package app.service

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import azul.SagerNet
import azul.checker.importConfig
import azul.ui.homei.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The VPN service as connect starts it (SagerNet.startService with the imported config selected). */
@RunWith(RobolectricTestRunner::class)
class V2RayVpnServiceTest {
    private val app get() = SagerNet.application
    /**
     * Keys in arrival order; the tests look here for the start and stop success keys.
     */
    private val messages = mutableListOf<Int>()
    private val notifications get() = app.getSystemService(NotificationManager::class.java)

    @Before
    fun listen() {
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, i: Intent) { messages += i.getIntExtra("key", 0) }
        }, IntentFilter(ServiceManager.ACTION_ACTIVITY))
    }

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    private fun connect(action: String? = null): ServiceController<V2RayVpnService> {
        importConfig("vless://0b5e0b1c-1111-2222-3333-444455556666@example.com:443#Test", "v2ray")
        SagerNet.startService()
        // Reuses the intent that startService sent, tagged with the action extra when one is
        // given, so the service sees the same extras as in the app.
        val intent = shadowOf(app).nextStartedService.apply { action?.let { putExtra("action", it) } }
        val controller = Robolectric.buildService(V2RayVpnService::class.java, intent).create().startCommand(0, 1)
        // When an action is given, the caller waits for its own condition, so the wait for start
        // success is skipped.
        if (action == null) idleUntil { ServiceManager.MSG_STATE_START_SUCCESS in messages }
        return controller
    }

    @Test
    fun connectPostsForegroundNotificationAndItsStopActionStopsTheService() {
        val controller = connect()
        val service = shadowOf(controller.get())
        assertTrue(ServiceManager.MSG_STATE_START_SUCCESS in messages)
        assertEquals(1, service.lastForegroundNotificationId)
        // single throws unless the notification carries exactly one action, the stop button.
        val stop = service.lastForegroundNotification.actions.single()
        assertEquals(app.getString(azul.R.string.stop), stop.title)
        // Sending its PendingIntent stands for a tap on the button.
        stop.actionIntent.send()
        idleUntil { ServiceManager.MSG_STATE_STOP_SUCCESS in messages }
        assertTrue(service.isStoppedBySelf)
        controller.destroy()
        // The foreground state is checked only after the controller has destroyed the service.
        assertTrue(service.isForegroundStopped)
    }

    @Test
    fun appDisconnectStopsTheServiceAndClearsNotifications() {
        val controller = connect()
        SagerNet.stopService()
        idleUntil { ServiceManager.MSG_STATE_STOP_SUCCESS in messages }
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        // The notification is still there after the stop and goes only once the connection state
        // turns Disconnected.
        assertTrue(notifications.activeNotifications.isNotEmpty())
        SagerNet.connectionState.value = MainViewModel.ViewState.Disconnected("v2ray")
        assertEquals(0, notifications.activeNotifications.size)
    }

    @Test
    fun revokingTheVpnReleasesIt() {
        val controller = connect()
        controller.get().onRevoke()
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        controller.destroy()
        // onRevoke stops the service at once; the stop success message is looked for only after
        // destroy.
        idleUntil { ServiceManager.MSG_STATE_STOP_SUCCESS in messages }
        assertTrue(ServiceManager.MSG_STATE_STOP_SUCCESS in messages)
    }

    @Test
    fun watchdogStartCheckOnWifiPostsInfoAndEndsTheSession() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Marks the active network as Wi-Fi, the case this watchdog test runs the start check on.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        // connected is set first, so the test can see the check clear it.
        prefs.PreferenceStore.getInstance(app).setConnected(true)
        val controller = connect("start_check")
        assertTrue(controller.get().checkStarted)
        idleUntil { !controller.get().preferencesManager.isConnected() }
        // Notification 21 is the info notice that the check is expected to post.
        assertTrue(notifications.activeNotifications.any { it.id == 21 })
        assertFalse(controller.get().preferencesManager.isConnected())
        // stop_check ends the check, so a later start_check can run it again
        controller.withIntent(Intent().putExtra("action", "stop_check")).startCommand(0, 2)
        assertFalse(controller.get().checkStarted)
    }
}
