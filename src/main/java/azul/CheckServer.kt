/*
 * Background worker that may post a subscription-expired notification and then resets the stored
 * connection state. doWork reads the account and flag from the injected PreferenceStore. It calls
 * showNotification when the account and flag allow it, then clears timeA, timeB, flag and
 * extConfig and cancels the app's WorkManager work. showNotification builds its channel, tap
 * intent and notification from the Context it is given.
 */
package azul

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import azul.base.getAndroidId
import azul.checker.ErrorLogger.log
import azul.checker.logConnectStatus
import azul.ui.homei.MainAzulActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prefs.PreferenceStore
import kotlin.system.exitProcess

/**
 * Worker with an extra PreferenceStore constructor argument, so WorkManager can only build it
 * through a custom worker factory that supplies that argument.
 */
class CheckServer(val context: Context, params: WorkerParameters, private val preferencesManager: PreferenceStore) :
    CoroutineWorker(context, params) {

    companion object

    /**
     * Posts on channel azul_vpn_info with notification id 20, so a later call replaces the earlier
     * notification instead of adding another.
     */
    fun showNotification(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vpnChannel = NotificationChannel(
                "azul_vpn_info", "Verde VPN -info", NotificationManager.IMPORTANCE_DEFAULT
            )
            val notificationManager: NotificationManager? =
                context.getSystemService(
                    NotificationManager::class.java
                )
            notificationManager?.createNotificationChannel(vpnChannel)
        }

        val intent = Intent(context, MainAzulActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier PendingIntent for the same
        // intent and creates a new one. FLAG_IMMUTABLE is required from API 31.
        val azulPendingIntent =
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
            )

        // The two builders differ only in that the first sets SagerNet's shared large icon.
        val azulNotification =
            if (SagerNet.notificationLargeIcon != null) NotificationCompat.Builder(
                context, "azul_vpn_info"
            ).apply {
                setSmallIcon(R.drawable.ic_launcher_transperent_foreground)
                setLargeIcon(SagerNet.notificationLargeIcon)
                setContentTitle("Verde VPN")
                setContentText(context.getString(R.string.azul_subscription_expired))
                setContentIntent(azulPendingIntent)
                setAutoCancel(true)
                priority = NotificationCompat.PRIORITY_HIGH
                setStyle(NotificationCompat.BigTextStyle().bigText(context.getString(R.string.azul_subscription_expired)))
            } else NotificationCompat.Builder(context, "azul_vpn_info",).apply {
                setSmallIcon(R.drawable.ic_launcher_transperent_foreground)
                setContentTitle("Verde VPN")
                setContentText(context.getString(R.string.azul_subscription_expired))
                setContentIntent(azulPendingIntent)
                setAutoCancel(true)
                priority = NotificationCompat.PRIORITY_HIGH
                setStyle(NotificationCompat.BigTextStyle().bigText(context.getString(R.string.azul_subscription_expired)))
            }

        NotificationManagerCompat.from(context).notify(20, azulNotification.build())
    }


    /**
     * Runs on the IO dispatcher. The inner catch logs any Exception and ends the whole process, so
     * no Result is returned for it. The outer runCatching turns into Result.failure only what that
     * catch does not take, such as a non-Exception Throwable or a failure in the final log call.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        kotlin.runCatching {
            try {
                // A missing account counts as 0 days, so with no account the notification depends
                // only on flag. Example: 5 days with autoDisconnect null skips it; 5 days with
                // autoDisconnect false shows it.
                val remainedDays = preferencesManager.account?.pDaysRemaining ?: 0

                // The notification is skipped only when days remain and auto-disconnect is not explicitly off
                if (remainedDays <= 0 || preferencesManager.account?.autoDisconnect == false) {
                    // Only an exact true shows the notification; null or false suppresses it.
                    if (preferencesManager.flag == true) {
                        showNotification(context)
                    }
                }

                // This reset runs whether or not the notification was shown. Clearing flag means
                // later runs will not notify until flag is set to true again.
                preferencesManager.timeA = 0L
                preferencesManager.timeB = 0L
                preferencesManager.flag = false
                preferencesManager.extConfig = null
                // Cancels every unfinished WorkManager job of the app, not just this worker's.
                WorkManager.getInstance(context).cancelAllWork()
                logConnectStatus(6)
            } catch (e: Exception) {
                log(e)
                exitProcess(0)
            }

            // Reached only when the try block finished, since its catch ends the process.
            log(Throwable("CheckServer=> ${getAndroidId(context)}"))
            Result.success()
        }.getOrElse {
            log(it)
            log(Throwable("CheckServer error=> ${it.message}"))
            Result.failure()
        }
    }

}
