package azul

import android.app.NotificationManager
import android.content.Context
import azul.checker.ErrorLogger
import azul.ui.homei.MainViewModel
import core.StatusUpdate

class NotificationCleaner(private val context: SagerNet,
                          private val codeBlock: Int)
    : Function1<Any?, Unit> {

            override fun invoke(p1: Any?) {
                // Code 0 treats p1 as a view state. Any other code treats it as a StatusUpdate,
                // and a wrong argument type fails the cast.
                when (codeBlock) {
                    0 -> {
                        val state = p1 as MainViewModel.ViewState
                        if (state is MainViewModel.ViewState.Disconnected) {
                            try {
                                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                                // Ids 1, 2 and 7 are cancelled explicitly before all remaining
                                // active notifications are cancelled.
                                val persistentNotificationIds = intArrayOf(1, 2, 7)
                                for (id in persistentNotificationIds) {
                                    notificationManager.cancel(id)
                                }
                                val activeNotifications = notificationManager.activeNotifications
                                for (notification in activeNotifications) {
                                    notificationManager.cancel(notification.id)
                                }
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                            // This runs even when cancelling failed, because the catch only logs
                            // the error.
                            context.preferencesManager.setConnected(false)
                            context.preferencesManager.setActiveConfig(null)
                        }
                    }
                    else -> {
                        val isVpnConnected = p1 as StatusUpdate
                        context.updateVpnNotification(isVpnConnected)
                    }
                }
            }
}
