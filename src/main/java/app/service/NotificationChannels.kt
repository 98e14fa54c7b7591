package app.service

import android.app.NotificationChannel

/** The app's notification channels by use. */
object NotificationChannels {
    /** "verde_vpn_info": session and connection notices. */
    fun infoChannel(): NotificationChannel = NotificationHelper.createVpnInfoChannel()
}
