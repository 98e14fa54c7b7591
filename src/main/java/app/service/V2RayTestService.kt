package app.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Tests profiles: key 7 with a profile guid as "content" runs ProfileTestJob for it (its result is
 * broadcast as key 71); key 72 cancels the running tests.
 */
class V2RayTestService : Service() {
    private val testScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.getIntExtra("key", 0)) {
            MSG_MEASURE_CONFIG -> {
                val guid = intent.getStringExtra("content")
                testScope.launch { ProfileTestJob.testProfile(this@V2RayTestService, guid) }
            }
            MSG_MEASURE_CONFIG_CANCEL -> testScope.coroutineContext.cancelChildren()
        }
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val MSG_MEASURE_CONFIG = 7
        const val MSG_MEASURE_CONFIG_CANCEL = 72
    }
}
