package azul.checker.workmanager

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import azul.R
import azul.SagerNet

/**
 * Started in the foreground by StopVPNWorker with the action STOPVPN. As a foreground-started
 * service it first shows its notification, then asks the VPN service to close (the app's CLOSE
 * broadcast) and stops itself.
 */
class StopVPNService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        SagerNet.createNotificationChannels()
        startForeground(
            1, NotificationCompat.Builder(this, "service-vpn")
                .setSmallIcon(R.drawable.ic_launcher_transperent_foreground)
                .setContentTitle(getString(R.string.app_name)).build()
        )
        if (intent?.action == "STOPVPN") SagerNet.sendCloseBroadcast()
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        stopSelf(startId)
        return START_NOT_STICKY
    }
}
