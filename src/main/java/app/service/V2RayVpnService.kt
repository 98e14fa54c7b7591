/*
 * Runs the VPN service: every start command posts a foreground notification, then either toggles a
 * traffic check or launches a start coroutine on the IO dispatcher. onCreate stores a soft
 * reference to the service in ServiceManager.reference and gives its application context to Seq,
 * and onDestroy reads that reference again to leave the foreground state. Both release and
 * onRevoke end in shutdownVpn, which clears checkStarted and then closes the network callback, the
 * process and the interface. The checkStarted flag is shared by onStartCommand and shutdownVpn so
 * that only one connection check is launched until it is cleared.
 */
package app.service

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlinx.coroutines.Dispatchers

import prefs.PreferenceStore

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.ParcelFileDescriptor
import android.os.StrictMode

import azul.R
import azul.SagerNet
import azul.ui.homei.MainAzulActivity

import go.Seq

import java.lang.ref.SoftReference

class V2RayVpnService : BaseVpnService(), ServiceHost {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Built on first use from ServiceSupplier slot 0 and cast, so a wrong object fails with
     * ClassCastException only at that first access.
     */
    private val connectivityManager by lazy { ServiceSupplier(this, 0).invoke() as ConnectivityManager }

    /**
     * Keeps the VPN's underlying network in step with the network this callback reports: a single
     * available or changed network is set, and a lost one is cleared with null, which lets the VPN
     * follow the system default network.
     */
    class UnderlyingNetworkCallback(private val service: V2RayVpnService) : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            service.setUnderlyingNetworks(arrayOf(network))
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            service.setUnderlyingNetworks(arrayOf(network))
        }

        override fun onLost(network: Network) {
            service.setUnderlyingNetworks(null)
        }
    }

    /**
     * Built lazily from ServiceSupplier slot 1; shutdownVpn unregisters it and drops any
     * exception, including the one thrown when it was never registered.
     */
    private val networkCallback: UnderlyingNetworkCallback by lazy { ServiceSupplier(this, 1).invoke() as UnderlyingNetworkCallback }

    // ServiceHost implementation
    override fun getService(): Service = this

    lateinit var preferencesManager: PreferenceStore
    /**
     * Set by "start_check", cleared by "stop_check" and by shutdownVpn; while true, further
     * "start_check" commands do not launch another check.
     */
    var checkStarted = false

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, which
     * shutdownVpn catches.
     */
    private lateinit var process: Process
    private lateinit var mInterface: ParcelFileDescriptor

    override fun attachBaseContext(base: Context?) {
        // The app has no language setting of its own, so the base keeps the device's locale.
        super.attachBaseContext(base)
    }

    /**
     * Implementación delegada para detener el servicio.
     * Todo el desmontaje de VPN se gestiona mediante `shutdownVpn`.
     */
    override fun release() {
        shutdownVpn()
    }

    /**
     * Posts a separate info notification with id 21, distinct from foreground id 1, so it never
     * replaces the session notification. Both branches set the same title, text, intent, priority
     * and big text, and only the first adds the large icon.
     */
    fun createInfoNotification(service: V2RayVpnService) {
        // 1. Configuración de canal
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Definimos destruction aquí
            val destruction = NotificationHelper.createNamedVpnInfoChannel(
                service.getString(R.string.vpn_service_name) + " -info"
            )

            // getSystemService can return null, so the channel is created only when a manager is
            // available.
            val notificationManager = service.getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(destruction)
        }

        // 2. Configuración del builder
        var builder: NotificationCompat.Builder

        // Si hay icono grande, se añade a la notificación
        if (SagerNet.notificationLargeIcon != null) {
            builder = NotificationCompat.Builder(service, "verde_vpn_info")

            builder.setContentTitle(getString(R.string.in_foreground))
            // Configuración de icono pequeño
            builder.setSmallIcon(SagerNet.smallNotificationIcon)
            builder.setLargeIcon(SagerNet.notificationLargeIcon)
            builder.setContentIntent(SagerNet.configureIntent)
            builder.setContentText(getString(R.string.notification_info_text))
            builder.setAutoCancel(true) // NotificationCompat.FLAG_AUTO_CANCEL
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)      // Prioridad alta

            val style = NotificationCompat.BigTextStyle()
            style.bigText(service.getString(R.string.use_to_pick_server_subject))
            builder.setStyle(style)
        } else {
            // Si no hay icono grande, notificación solo de texto
            builder = NotificationCompat.Builder(service, "verde_vpn_info")

            builder.setSmallIcon(SagerNet.smallNotificationIcon)
            builder.setContentTitle(getString(R.string.in_foreground))
            builder.setContentText(getString(R.string.notification_info_text))
            builder.setContentIntent(SagerNet.configureIntent)
            builder.setAutoCancel(true)
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)

            val style = NotificationCompat.BigTextStyle()
            style.bigText(service.getString(R.string.use_to_pick_server_subject))
            builder.setStyle(style)
        }

        // Reusing id 21 replaces any earlier info notification instead of stacking a new one.
        NotificationManagerCompat.from(service).notify(21, builder.build())
    }

    /**
     * Only an account that exists and reports the check as disabled stops the check. A null
     * account gives null == false, which is false, so the check still runs.
     */
    private fun launchConnectionCheck(service: V2RayVpnService) {
        val currentAccount = preferencesManager.getCurrentAccount()

        if (currentAccount?.isCheckEnabled() == false) {
            return
        }

        // The check runs on the IO dispatcher, so its work stays off the main thread.
        CoroutineScope(Dispatchers.IO).launch { TrafficMonitorJob(this@V2RayVpnService, service).run(false) }
    }

    private fun shutdownVpn() {
        // Cleared first so that a later "start_check" can launch a new check.
        checkStarted = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                connectivityManager.unregisterNetworkCallback(networkCallback)
            } catch (e: Exception) {
            }
        }
        // Each teardown step has its own try, so a failure in one step does not skip the steps
        // after it.
        try {
            process.destroy()
        } catch (e: Exception) {
        }
        stopSelf()
        try {
            mInterface.close()
        } catch (e: Exception) {
        }
    }

    override fun onCreate() {
        super.onCreate()
        // permitAll turns off StrictMode thread checks for this thread, so disk and network calls
        // made here are not flagged.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())

        // The reference is soft, so after garbage collection get() returns null and each ?. chain
        // that reads it does nothing.
        ServiceManager.reference = SoftReference(this)
        Seq.setContext(ServiceManager.reference?.get()?.getService()?.applicationContext)
    }

    override fun onDestroy() {
        super.onDestroy()
        // When the reference has been cleared, this block is skipped and nothing here leaves the
        // foreground state.
        ServiceManager.reference?.get()?.let { host ->
            val service = host.getService()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                service.stopForegroundService()
            } else {
                // Below N, stopForeground(true) also removes the foreground notification.
                service.stopForeground(true)
            }
        }
    }

    override fun onRevoke() {
        shutdownVpn()
    }

    /**
     * Returns 1 (START_STICKY) on every path, so the system may restart the service after killing
     * it, and such a restart delivers a null intent.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Opens MainAzulActivity when the notification is tapped. The immutable flag gives each
        // PendingIntent the explicit mutability that Android 12 and later require.
        val activity = PendingIntent.getActivity(
            this,
            0,
            Intent(this, MainAzulActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Backs the Stop action, sending the action broadcast with extra key 4. Its request code 1
        // keeps it apart from the activity PendingIntent.
        val broadcast = PendingIntent.getBroadcast(
            this,
            1,
            Intent("com.v2ray.ang.action.service")
                .setPackage("verde.vpn.android")
                .putExtra("key", 4),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Below O notification channels do not exist and the builder ignores this id.
        var channelId = ""
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationHelper.createBackgroundChannel()
            NotificationHelper.setChannelLightColor(channel)
            NotificationHelper.setNoneImportance(channel)
            NotificationHelper.makeLockscreenPublic(channel)
            // Uses the cached manager or fetches one through the host and caches it. When both are
            // null, the channel is not created.
            val notificationManager = ServiceManager.notificationManager
                ?: ServiceManager.reference?.get()?.let { host ->
                    (host.getService().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                        .also { ServiceManager.notificationManager = it }
                }
            notificationManager?.createNotificationChannel(channel)
            channelId = "RAY_NG_M_CH_ID"
        }
        val builder = NotificationCompat.Builder(this, channelId)
        builder.setSmallIcon(R.drawable.ic_stat_logo_wght)
        builder.setLargeIcon(SagerNet.notificationLargeIcon)
        builder.setContentTitle(getString(R.string.session_started))
        builder.setPriority(NotificationCompat.PRIORITY_MIN)
        // Ongoing, so the user cannot swipe the notification away while the session runs.
        builder.setOngoing(true)
        builder.setShowWhen(false)
        // Alert once only, so reposting the notification does not alert the user again.
        builder.setOnlyAlertOnce(true)
        builder.setContentIntent(activity)
        val style = NotificationCompat.BigTextStyle()
        style.bigText("")
        builder.setStyle(style)
        builder.addAction(R.drawable.ic_stat_logo_wght, getString(R.string.stop), broadcast)
        // Called on every start command, before any action is handled, so the service enters the
        // foreground quickly, as Android O and later require after startForegroundService.
        startForeground(1, builder.build())

        // A null intent or an unknown action falls through to the start coroutine below.
        when (intent?.getStringExtra("action")) {
            // Evita iniciar una comprobación nueva si ya existe una.
            "start_check" -> {
                // Activa el chequeo de tráfico
                if (!checkStarted) {
                    checkStarted = true
                    launchConnectionCheck(this)
                }
                // Returns early, so a check command never launches the start coroutine.
                return 1
            }
            "stop_check" -> {
                checkStarted = false
                return 1
            }
        }
        // Runs for any other or missing action. The unchecked cast turns StartCommandCoroutine(2,
        // null) into the suspend block that launch expects.
        @Suppress("UNCHECKED_CAST")
        CoroutineScope(Dispatchers.IO).launch(block = StartCommandCoroutine(2, null) as suspend CoroutineScope.() -> Unit)
        return 1
    }
}
