/*
 * Counts a session down in one-second ticks and shows the time left in the fragment's timer text.
 * When time runs out for a user who is not premium, it clears the stored remaining and start
 * times, resets the timer, stops the VPN, force-closes Unity ads and posts a high-priority
 * notification that reopens the main activity. For premium users the timer does nothing when it
 * finishes.
 */
package azul.ui.homei

import azul.R
import ads.AdCleaner
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.CountDownTimer
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.service.NotificationChannels
import azul.SagerNet
import azul.checker.ErrorLogger
import compat.ChannelSetup
import java.util.concurrent.TimeUnit

class SessionCountdownTimer(millisInFuture: Long, val fragment: MainFragment) : CountDownTimer(
        millisInFuture,
        1000L
    ) {
        override fun onTick(millisUntilFinished: Long) {
            try {
                // Hours are not wrapped, but minutes and seconds are taken modulo 60, so 3,725,000
                // ms shows as 01:02:05.
                val str = String.format(
                    "%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)  % TimeUnit.HOURS.toMinutes(1),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) %  TimeUnit.MINUTES.toSeconds(1))
                fragment.binding.tvTimer.text = str
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        override fun onFinish() {
            if (!fragment.isPremium()) {
                fragment.preferences.setRemainingTime(0L)
                fragment.preferences.setStartTime(0L)
                fragment.resetTimer()
                fragment.stopVpn("onFinish timer")
                fragment.activity?.let { AdCleaner.getInstance(it).forceCloseUnityAds() }
                fragment.activity?.let { activity ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ChannelSetup.prepare()
                        val channel: NotificationChannel = NotificationChannels.infoChannel()
                        val manager: NotificationManager? = activity.getSystemService(NotificationManager::class.java)
                        manager?.createNotificationChannel(channel)}
                    val intent = Intent(activity, MainAzulActivity::class.java).apply {
                            // CLEAR_TOP with SINGLE_TOP brings a running MainAzulActivity to the
                            // front instead of stacking a new copy.
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        }
                    // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0.
                    // FLAG_IMMUTABLE meets the rule from Android 12 on that mutability must be
                    // stated.
                    val PENDING_FLAGS = PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    val pendingIntent: PendingIntent? = PendingIntent.getActivity(
                        activity, 0, intent, PENDING_FLAGS
                    )
                    val builder: NotificationCompat.Builder
                    // The two builders differ only in the large icon, which is set only when one
                    // is available.
                    if (SagerNet.largeIcon != null) {
                        builder = NotificationCompat.Builder(activity, "verde_vpn_info")
                            .setSmallIcon(R.drawable.ic_stat)
                            .setLargeIcon(SagerNet.largeIcon)
                            .setContentTitle("Verde VPN")
                            .setContentText(activity.getString(R.string.connection_stop))
                            .setContentIntent(pendingIntent)
                            .setAutoCancel(true)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setStyle(NotificationCompat.BigTextStyle()
                                .bigText(activity.getString(R.string.connection_stop)))
                    } else {
                        builder = NotificationCompat.Builder(activity, "verde_vpn_info")
                            .setSmallIcon(R.drawable.ic_stat)
                            .setContentTitle("Verde VPN")
                            .setContentText(activity.getString(R.string.connection_stop))
                            .setContentIntent(pendingIntent)
                            .setAutoCancel(true)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setStyle(NotificationCompat.BigTextStyle()
                                .bigText(activity.getString(R.string.connection_stop)))
                    }
                    // The fixed id 27 makes a repeat notification replace the earlier one.
                    NotificationManagerCompat.from(activity).notify(27, builder.build())
                }
            }

        }
    }
