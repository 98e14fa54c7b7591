/*
 * Delivers data messages to NotificationService as intents whose extras hold one key and value
 * each, then checks the effect on the PreferenceStore, on NotificationService.newBaseUrl and on
 * CLOSE broadcasts. Each push builds a service, runs one start command and idles the main looper,
 * so posted work has run before the next assertion. Disconnect cases are checked through
 * isConnected, and in one case by polling because that disconnect completes later.
 */
package azul.notification

import android.content.Intent
import app.v2ray.V2rayConfig
import azul.SagerNet
import com.google.gson.Gson
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import prefs.PreferenceStore

/** FCM data messages delivered to the app's NotificationService as FCM delivers them: an intent whose extras are the data. */
@RunWith(RobolectricTestRunner::class)
class NotificationServiceTest {
    private val app = SagerNet.application
    private val store = PreferenceStore.getInstance(app)
    /**
     * A getter, so each use reads the store's current SharedPreferences.
     */
    private val prefs get() = store.sharedPreferences

    private fun push(key: String, value: String) {
        val intent = Intent(FirebaseMessagingService.ACTION_RECEIVE).putExtra(key, value)
        Robolectric.buildService(NotificationService::class.java, intent).create().startCommand(0, 1)
        ShadowLooper.idleMainLooper()
    }

    /**
     * Counts every CLOSE broadcast sent so far, which the first disconnect test expects to be one.
     */
    private fun closeBroadcasts() = shadowOf(app).broadcastIntents.count { it.action == "io.nekohasekai.sagernet.CLOSE" }

    @Test fun hostAndPathKeysSetTheStoredValues() {
        push("base_url_n", "https://n.example/")
        // base_url_n only updates the LiveData; base_url is what changes the stored base URL.
        assertEquals("https://n.example/", NotificationService.newBaseUrl.value)
        push("base_url", "https://api.example/")
        assertEquals("https://api.example/", store.baseUrl)
        push("base_v", "path1")
        push("base_v", "path2") // base_v is taken once only
        assertEquals("path1", prefs.getString("BASE_V", null))
        push("base_v_force", "path3")
        assertEquals("path3", prefs.getString("BASE_V", null))
        // An empty forced value removes BASE_V entirely.
        push("base_v_force", "")
        assertNull(prefs.getString("BASE_V", null))
    }

    @Test fun clearingAndMaintenanceKeys() {
        store.setIntegrityToken("tok")
        push("base_t_clean", "1")
        assertNull(store.integrityToken)
        store.put(prefs, "LAST_UPDATE_DATE", 5L)
        push("base_v_force_g", "1")
        // base_v_force_g resets LAST_UPDATE_DATE to 0 and removes the stored CONFIG.
        assertEquals(0L, prefs.getLong("LAST_UPDATE_DATE", -1))
        assertNull(prefs.getString("CONFIG", null))
        push("server_maintenance", "until 6")
        assertEquals("until 6", prefs.getString("SERVER_MAINTENANCE", null))
    }

    @Test fun disconnectKeysCloseTheVpn() {
        store.setConnected(true)
        push("check", "1")
        // check ends the connection and sends one CLOSE broadcast.
        assertFalse(store.isConnected)
        assertEquals(1, closeBroadcasts())

        // check_7 stores the current server; server_check_2 naming it disconnects, another name does not.
        push("check_7", Gson().toJson(V2rayConfig(type = "v2ray", name = "Germany 1", ip = "10.0.0.1")))
        assertEquals("Germany 1", store.currentServer.name)
        store.setConnected(true)
        push("server_check_2", "Finland 1")
        // Waits and idles before asserting, so a disconnect finishing later would still be caught.
        Thread.sleep(300); ShadowLooper.idleMainLooper()
        assertTrue(store.isConnected)
        push("server_check_2", "Germany 1")
        // The matching name disconnects asynchronously, so isConnected is polled for up to 3 s.
        val until = System.currentTimeMillis() + 3000
        while (store.isConnected && System.currentTimeMillis() < until) Thread.sleep(20)
        assertFalse(store.isConnected)

        store.setConnected(true)
        push("base_v_check_only_i_2", "some.other.store") // installed from another installer
        assertFalse(store.isConnected)
    }
}
