/*
 * Runs one check of a monitoring loop. When running is false, checkStarted is set and the active
 * network is Wi-Fi or cellular, it tears down the session state. It then waits 10 seconds after
 * every check, so a caller invoking run repeatedly gets one check about every 10 seconds.
 */
package app.service

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import azul.checker.Analytics
import kotlinx.coroutines.delay
import util.Broadcasts

/**
 * service supplies the flag, notification and preferences, while vpnContext is the Context for
 * system services, broadcasts and WorkManager.
 */
class TrafficMonitorJob(
    private val service: V2RayVpnService,
    private val vpnContext: V2RayVpnService,
) {

    suspend fun run(running: Boolean) {
        try {
            if (!running) {
                val cm = vpnContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val active = cm.activeNetwork
                if (active != null) {
                    val caps = cm.getNetworkCapabilities(active)
                    if (caps != null) {
                        val connected = caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        // This needs both a Wi-Fi or cellular transport and checkStarted; no
                        // active network, missing capabilities or another transport skip the
                        // reset.
                        if (connected && service.checkStarted) {
                            service.createInfoNotification(vpnContext)
                            // Code 4 is broadcast with an empty payload on the service action.
                            Broadcasts.send(
                                vpnContext,
                                "com.v2ray.ang.action.service",
                                4,
                                ""
                            )
                            // Start time, used time, active flag and active server are cleared;
                            // then all WorkManager work is cancelled and analytics event 8 is
                            // reported.
                            service.preferencesManager.setStartTime(0L)
                            service.preferencesManager.setUsedTime(0L)
                            service.preferencesManager.setActive(false)
                            service.preferencesManager.setActiveServer(null)
                            androidx.work.WorkManager.getInstance(vpnContext).cancelAllWork()
                            Analytics.report(8)
                        }
                    }
                }
            }
        } catch (_: Exception) {
        }
        // Reached after any outcome, including a swallowed exception, so each call lasts at least
        // 10 s.
        delay(10000L)
    }
}
