/*
 * Robolectric tests of the profile test service. A profile is imported from a share link, the
 * service is started with its guid, and the test waits for the result broadcast on the activity
 * action. The trojan profile is expected to report 1. A Hysteria2 probe whose local HTTP listener
 * answers 500 is expected to report -1.
 */
package app.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import azul.SagerNet
import azul.checker.importConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket

/** The profile test: key 7 with a profile's guid answers with its result broadcast (key 71). */
@RunWith(RobolectricTestRunner::class)
class V2RayTestServiceTest {
    /** Runs the profile test on the profile of [link] as the app asks for it; the result broadcast's content. */
    private fun measure(link: String): Pair<String?, Any?> {
        val app = SagerNet.application
        var result: Any? = null
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, i: Intent) {
                // Only key 71 is kept; any other message on the same action is ignored.
                if (i.getIntExtra("key", 0) == 71) result = i.getSerializableExtra("content")
            }
        }, IntentFilter(ServiceManager.ACTION_ACTIVITY))
        val guid = importConfig(link, "v2ray")
        val intent = Intent(app, V2RayTestService::class.java).putExtra("key", V2RayTestService.MSG_MEASURE_CONFIG).putExtra("content", guid)
        Robolectric.buildService(V2RayTestService::class.java, intent).create().startCommand(0, 1)
        val until = System.currentTimeMillis() + 8000
        // The service answers asynchronously, so the main looper is drained in a loop for up to
        // eight seconds. If nothing arrives, result stays null and the assertion fails.
        while (result == null && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        return Pair(guid, result)
    }

    @Test
    fun profileTestBroadcastsItsResult() {
        val (guid, result) = measure("trojan://secret@example.com:443#Test")
        assertEquals(Pair(guid, 1L), result)
    }

    /** A Hysteria2 probe goes through the plugin's HTTP listener; here a proxy on that port answers 500. */
    @Test
    fun aHysteria2ProbeAnsweredWithAnErrorIsAFailure() {
        // The no-backup directory is emptied first, so the only hy2_ file found is the one written
        // for this test's profile.
        val dir = SagerNet.application.noBackupFilesDir.apply { mkdirs(); listFiles()?.forEach { it.delete() } }
        Thread {
            val until = System.currentTimeMillis() + 5000
            while (System.currentTimeMillis() < until) {
                val config = dir.listFiles()?.firstOrNull { it.name.startsWith("hy2_") && it.length() > 0 }
                val port = config?.let { Regex("\"http\":\\{\"listen\":\"127.0.0.1:(\\d+)").find(it.readText())?.groupValues?.get(1) }
                if (port != null) {
                    // Takes that port and answers the first request with a 500 and no body, after
                    // reading its headers up to the blank line.
                    ServerSocket(port.toInt()).use { server ->
                        server.accept().use { it.getInputStream().bufferedReader().lineSequence().takeWhile(String::isNotEmpty).count(); it.getOutputStream().write("HTTP/1.1 500 Server Error\r\nContent-Length: 0\r\n\r\n".toByteArray()) }
                    }
                    return@Thread
                }
                Thread.sleep(10)
            }
        }.start()
        // The delay test URL that the probe requests through that listener.
        settings.SettingsStore.settingsStorage().encode("pref_delay_test_url", "http://probe.example/generate_204")
        val (guid, result) = measure("hysteria2://secret@example.com:443#Hy")
        assertEquals(Pair(guid, -1L), result)
    }
}
