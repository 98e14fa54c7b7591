package app.service

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import config.ConfigBuilder
import io.nekohasekai.sagernet.bg.proto.BoxInstance
import io.nekohasekai.sagernet.ktx.Logs
import java.lang.ref.SoftReference
import util.Broadcasts

/**
 * The receiver of the service's messages: "com.v2ray.ang.action.service" with key 4, and the app's
 * CLOSE broadcast, stop it. Its companion holds the running service and its tunnel on the VPN core.
 */
class ServiceManager : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == CLOSE || intent.getIntExtra("key", 0) == MSG_STATE_STOP) stopTunnel()
    }

    companion object {
        const val ACTION_SERVICE = "com.v2ray.ang.action.service"
        const val ACTION_ACTIVITY = "com.v2ray.ang.action.activity"
        const val CLOSE = "io.nekohasekai.sagernet.CLOSE"
        const val MSG_STATE_STOP = 4
        const val MSG_STATE_START_SUCCESS = 31
        const val MSG_STATE_START_FAILURE = 32
        const val MSG_STATE_STOP_SUCCESS = 41

        /** The running service; cleared under memory pressure, so every read is null-checked. */
        @JvmField
        var reference: SoftReference<ServiceHost>? = null

        var notificationManager: NotificationManager? = null

        private val receiver by lazy { ServiceManager() }
        private var box: BoxInstance? = null

        /**
         * Builds the config of the selected profile, starts it on the VPN core and reports the
         * result to the app; a missing or unbuildable profile reports a failure and stops.
         */
        @JvmStatic
        @Synchronized
        fun startTunnel(reference: SoftReference<ServiceHost>?) {
            val service = reference?.get()?.getService() ?: return
            if (box?.isRunning == true) return
            val built = try {
                ConfigBuilder.buildSelected(service)
            } catch (e: Exception) {
                Logs.e(e)
                null
            }
            if (built == null || !built.status) {
                Broadcasts.send(service, ACTION_ACTIVITY, MSG_STATE_START_FAILURE, "")
                reference.get()?.release()
                return
            }
            box = BoxInstance(built.content).also { it.launch() }
            NotificationHelper.registerReceiver(service, receiver, IntentFilter(ACTION_SERVICE).apply { addAction(CLOSE) })
            Broadcasts.send(service, ACTION_ACTIVITY, MSG_STATE_START_SUCCESS, "")
        }

        /** Closes the tunnel and releases the service (the stop message). */
        @JvmStatic
        fun stopTunnel() {
            closeTunnel()
            reference?.get()?.release()
        }

        /** Closes the tunnel on the VPN core and tells the app; nothing when none runs. */
        @JvmStatic
        @Synchronized
        fun closeTunnel() {
            val running = box ?: return
            running.close()
            box = null
            val service = reference?.get()?.getService() ?: return
            try {
                service.unregisterReceiver(receiver)
            } catch (_: IllegalArgumentException) {
            }
            Broadcasts.send(service, ACTION_ACTIVITY, MSG_STATE_STOP_SUCCESS, "")
        }
    }
}
