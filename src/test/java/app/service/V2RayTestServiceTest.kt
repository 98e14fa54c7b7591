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

/** The profile test: key 7 with a profile's guid answers with its result broadcast (key 71). */
@RunWith(RobolectricTestRunner::class)
class V2RayTestServiceTest {
    @Test
    fun profileTestBroadcastsItsResult() {
        val app = SagerNet.application
        var result: Any? = null
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, i: Intent) {
                if (i.getIntExtra("key", 0) == 71) result = i.getSerializableExtra("content")
            }
        }, IntentFilter(ServiceManager.ACTION_ACTIVITY))
        val guid = importConfig("trojan://secret@example.com:443#Test", "v2ray")
        val intent = Intent(app, V2RayTestService::class.java).putExtra("key", V2RayTestService.MSG_MEASURE_CONFIG).putExtra("content", guid)
        Robolectric.buildService(V2RayTestService::class.java, intent).create().startCommand(0, 1)
        val until = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(Pair(guid, 1L), result)
    }
}
