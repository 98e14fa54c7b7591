/*
 * Serves as a one-argument callback on the app object, with behaviour chosen by kind. For kind 0,
 * a Disconnected main view state cancels notifications 1, 2 and 7 and then every notification
 * still active, logging any exception. It then clears the stored connected flag and active config.
 * Any other kind passes a status pair to the app's VPN notification update.
 */
package azul

import android.app.NotificationManager
import android.content.Context
import azul.checker.ErrorLogger
import azul.ui.homei.MainViewModel

class NotificationCleaner(private val context: SagerNet,
                          private val kind: Int)
    : Function1<Any?, Unit> {

            override fun invoke(value: Any?) {
                // Kind 0 treats value as a view state. Any other kind treats it as a status pair,
                // and a wrong argument type fails the cast.
                when (kind) {
                    0 -> {
                        val state = value as MainViewModel.ViewState
                        if (state is MainViewModel.ViewState.Disconnected) {
                            try {
                                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                                val persistentNotificationIds = intArrayOf(1, 2, 7)
                                for (id in persistentNotificationIds) {
                                    notificationManager.cancel(id)
                                }
                                // activeNotifications lists only this app's posted notifications,
                                // so this loop can also cancel ids other than the three above.
                                val activeNotifications = notificationManager.activeNotifications
                                for (notification in activeNotifications) {
                                    notificationManager.cancel(notification.id)
                                }
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                            // Reached even when cancelling threw, because the catch only logs.
                            context.preferencesManager.setConnected(false)
                            context.preferencesManager.setActiveConfig(null)
                        }
                    }
                    else -> {
                        val status = value as Pair<*, *>
                        context.updateVpnNotification(status)
                    }
                }
            }
}
