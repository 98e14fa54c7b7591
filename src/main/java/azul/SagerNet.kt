/*
 * Application class that prepares each process and holds shared static handles in its companion:
 * the instance, tap intent, icons, system services and LiveData. attachBaseContext sets the
 * per-process WebView directory and the lateinit statics. onCreate creates a keystore key pair,
 * starts the native core in the main and background processes, wires Firebase, and resets stored
 * settings after a version change. State values posted to stateLiveData reach
 * updateVpnNotification, which uses firstStateSeen so the first non-Connecting state never
 * produces a disconnect notification.
 */
package azul

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.UiModeManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.UserManager
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.webkit.WebView
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.work.WorkerFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import azul.ui.homei.MainViewModel
import azul.ui.homei.MainAzulActivity
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.inappmessaging.inAppMessaging
import com.google.firebase.messaging.FirebaseMessaging
import com.tencent.mmkv.MMKV
import connectivity.ConnectivityLiveData
import go.Seq
import io.nekohasekai.sagernet.bg.SagerConnection
import io.nekohasekai.sagernet.database.DataStore
import io.nekohasekai.sagernet.ktx.runOnDefaultDispatcher
import java.io.File
import java.security.KeyPairGenerator
import java.security.KeyStore
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.Delegates
import libcore.Libcore
import util.Broadcasts
import moe.matsuri.nb4a.NativeInterface
import moe.matsuri.nb4a.net.LocalResolverImpl
import moe.matsuri.nb4a.utils.JavaUtil
import prefs.PreferenceStore

class SagerNet : BaseApplication(), androidx.work.Configuration.Provider {

    /**
     * Runs before onCreate. From API 28, a process whose name differs from the package, such as
     * one ending in ":bg", gets its own WebView data directory suffix, because WebView cannot
     * share one directory across processes.
     */
    override fun attachBaseContext(base: Context) {
        if (Build.VERSION.SDK_INT >= 28) {
            val process = Application.getProcessName()
            val pkg = base.packageName
            if (process != null && process != pkg) WebView.setDataDirectorySuffix(process)
        }
        super.attachBaseContext(base)

        // These companion statics are lateinit or notNull, so reading them before this point
        // throws.
        notificationIcon = R.drawable.ic_launcher_transperent_foreground
        // FLAG_IMMUTABLE is added only from API 31, where a mutability flag is required.
        // UPDATE_CURRENT keeps one PendingIntent and refreshes its extras.
        activityIntent = PendingIntent.getActivity(
            this,
            0,
            Intent(this, MainAzulActivity::class.java)
                .apply {
                    // NEW_TASK with CLEAR_TASK opens the main activity in a fresh task, finishing
                    // any activities already in it.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                },
            if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        )

        application = this
    }

    /**
     * Channel names come from string resources, so recreating the channels after a change such as
     * a locale switch updates their displayed names.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        createNotificationChannels()
    }


    /**
     * Every trim-memory level triggers a native collection, whatever its severity.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Libcore.forceGc()
    }

    //

    val nativeInterface = NativeInterface()

    /**
     * Parent of filesDir, the app's data directory. Lazy, so it is read only after the context is
     * attached.
     */
    val workingDirectory: File by lazy {
        filesDir.parentFile!!
    }

    /**
     * Installed when the object is constructed. Each CrashHandler keeps the handler that was the
     * default when it was created.
     */
    init {
        Thread.setDefaultUncaughtExceptionHandler(
            CrashHandler(this)
        )
    }

    @Inject
    lateinit var preferencesManager: PreferenceStore

    @Inject
    lateinit var connectivityLiveData: ConnectivityLiveData

    /**
     * The process name decides the role: exactly verde.vpn.android is the main process, and a
     * ":bg" suffix marks the background one. Any other process is neither, and onCreate skips core
     * setup for it.
     */
    private val processName: String = JavaUtil.getProcessName()
    val isMainProcess = processName == "verde.vpn.android"
    val isBackgroundProcess = processName.endsWith(":bg")

    @Inject
    lateinit var workerFactory: WorkerFactory

    // WorkManager makes the workers through the injected factory, which supplies their extra arguments.
    override fun getWorkManagerConfiguration() =
        androidx.work.Configuration.Builder().setWorkerFactory(workerFactory).build()

    /**
     * Stays false until updateVpnNotification has seen one non-Connecting state.
     */
    var firstStateSeen = false

    override fun onCreate() {
        super.onCreate()
        // RSA key pair kept in the Android keystore, generated once
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // The AndroidKeyStore must be loaded before use; load(null) reads no stream.
        keyStore.load(null)
        // Checking the alias first keeps each launch from generating a new key that would replace
        // the stored one.
        if (!keyStore.containsAlias("client_rsa_kem_key")) {
            // 3072-bit RSA for decryption only, with OAEP padding and a SHA-1 digest. The private
            // key stays inside the keystore.
            val spec = KeyGenParameterSpec.Builder(
                "client_rsa_kem_key", KeyProperties.PURPOSE_DECRYPT
            )
                .setKeySize(3072)
                .setDigests(KeyProperties.DIGEST_SHA1)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                .build()
            val keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
            keyPairGenerator.initialize(spec)
            keyPairGenerator.generateKeyPair()
        }
        if (isMainProcess || isBackgroundProcess) {
            workingDirectory.mkdirs()
            Seq.setContext(this)
            // Directory paths are passed with a trailing slash. The debug-log argument is true
            // whenever DataStore.logLevel is above 0.
            Libcore.initCore(
                processName,
                cacheDir.absolutePath + "/",
                filesDir.absolutePath + "/",
                workingDirectory.absolutePath + "/",
                DataStore.logBufSize,
                DataStore.logLevel > 0,
                nativeInterface,
                nativeInterface,
                LocalResolverImpl
            )

            JavaUtil.handleWebviewDir(this)
            @Suppress("UNCHECKED_CAST")
            runOnDefaultDispatcher(SagerNetCleanupCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        }
        if (isMainProcess) {
            // Network listening starts only in the main process, on the default dispatcher rather
            // than the main thread.
            runOnDefaultDispatcher {
                NetworkListenerStarter().start(this)
            }
        }

        FirebaseApp.initializeApp(this)

        Firebase.inAppMessaging.isAutomaticDataCollectionEnabled = true

        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true)

        // When a user id is stored, a second CrashHandler captures the one installed by init as
        // its default. An uncaught crash then runs both before reaching the handler that came
        // before them.
        if (preferencesManager.userId() != null) {
            // uncaught exception handler
            Thread.setDefaultUncaughtExceptionHandler(
                CrashHandler(this)
            )
        }

        // observeForever has no lifecycle, so this observer lasts as long as the process. Each
        // posted value must be a Pair, or the cast throws.
        stateLiveData.observeForever(LiveDataObserver<Any> {
            updateVpnNotification(this, it as Pair<*, *>)
        })

        FirebaseMessaging.getInstance()
            .subscribeToTopic("base-officialversion-7000926")

        FirebaseMessaging.getInstance().subscribeToTopic("base-test-dev")
        FirebaseMessaging.getInstance().subscribeToTopic("base-official")

        // Save the current version code and reset the base URL on first run or after an update
        val savedVersionCode = preferencesManager.sharedPreferences.getInt("currentVersion", 0)

        // Example: a fresh install reads 0, stores 7000926 and sets baseUrl. Any other stored code
        // also clears token. A stored 7000926 changes nothing.
        when {
            (savedVersionCode == 0) -> {
                preferencesManager.putInt(
                    preferencesManager.sharedPreferences,
                    "currentVersion",
                    7000926,
                )
                preferencesManager.baseUrl = "https://api.vpnservice.example"
            }

            (savedVersionCode != 7000926) -> {
                preferencesManager.putInt(
                    preferencesManager.sharedPreferences,
                    "currentVersion",
                    7000926
                )
                preferencesManager.baseUrl = "https://api.vpnservice.example"
                preferencesManager.token = null
            }
        }

        // A true first item stores the system's current active network; a false one sets
        // activeNetwork to null.
        connectivityLiveData.observeForever(
            LiveDataObserver { status: Pair<Boolean, Boolean> ->
                activeNetwork = if (status.first) connectivityManager.activeNetwork else null
            }
        )
        connectionState.observeForever(LiveDataObserver(NotificationCleaner(this, 0)))

        ProcessLifecycleOwner.get().lifecycle.addObserver(SagerNetLifecycleObserver(this))

        // MMKV is initialized last, so the code above it in this method cannot use MMKV.
        MMKV.initialize(this)
    }

    /**
     * Public entry point that passes the application itself as the context.
     */
    fun updateVpnNotification(status: Pair<*, *>) = updateVpnNotification(this, status)

    /**
     * The early return checks the latest value in stateLiveData, not the pair passed in.
     */
    private fun updateVpnNotification(context: Context, pair: Pair<*, *>) {
        val state = (stateLiveData.value as Pair<*, *>?)?.first

        // A Connecting state (the first item of the live data's pair) returns before firstStateSeen
        // is set, so it is not counted as the first state.
        if (state is MainViewModel.ViewState.Connecting) {
            return
        }

        // pair.second must be a Boolean. A true value after a state has been seen sends the close
        // broadcast, and posts the notification only when flag is exactly true. Clearing flag
        // afterwards keeps the next disconnect silent until it is set again. Example: a first
        // (state, true) only sets firstStateSeen; a later (state, true) broadcasts.
        if (firstStateSeen && pair.second as Boolean) {
            sendCloseBroadcast()
            if (preferencesManager.flag == true) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // This channel and id 28 differ from the worker's azul_vpn_info and id 20, so
                    // both notifications can show at once.
                    val vpnChannel = NotificationChannel(
                        "verde_vpn_info", "Verde VPN -info", NotificationManager.IMPORTANCE_DEFAULT
                    )

                    val notificationManager: NotificationManager? =
                        getSystemService(
                            NotificationManager::class.java
                        )
                    notificationManager?.createNotificationChannel(vpnChannel)
                }

                val intent = Intent(this, MainAzulActivity::class.java)
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // Request code 0 with CANCEL_CURRENT replaces any earlier PendingIntent for this
                // intent.
                val azulPendingIntent =
                    PendingIntent.getActivity(
                        this,
                        0,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                    )

                val azulNotification =
                    if (notificationLargeIcon != null) NotificationCompat.Builder(
                        context, "verde_vpn_info"
                    )
                        .apply {
                            setSmallIcon(R.drawable.ic_launcher_transperent_foreground)
                            setLargeIcon(notificationLargeIcon)
                            setContentTitle("Verde VPN")
                            setContentText(context.getString(R.string.azul_subscription_disconnected))
                            setContentIntent(azulPendingIntent)
                            setAutoCancel(true)
                            priority = NotificationCompat.PRIORITY_HIGH
                            setStyle(
                                NotificationCompat.BigTextStyle().bigText(
                                    context.getString(
                                        R.string.azul_subscription_disconnected
                                    )
                                )
                            )
                        } else NotificationCompat.Builder(context, "verde_vpn_info")
                        .apply {
                            setSmallIcon(R.drawable.ic_launcher_transperent_foreground)
                            setContentTitle("Verde VPN")
                            setContentText(context.getString(R.string.azul_subscription_disconnected))
                            setContentIntent(azulPendingIntent)
                            setAutoCancel(true)
                            priority = NotificationCompat.PRIORITY_HIGH
                            setStyle(
                                NotificationCompat.BigTextStyle().bigText(
                                    context.getString(
                                        R.string.azul_subscription_disconnected
                                    )
                                )
                            )
                        }

                NotificationManagerCompat.from(context)
                    .notify(28, azulNotification.build())
            }
            preferencesManager.flag = false
        }
        // Set after every non-Connecting state, including the first one.
        firstStateSeen = true
    }

    companion object {
        /**
         * Set in attachBaseContext. Every lazy service getter below reads through it.
         */
        lateinit var application: SagerNet

        lateinit var activityIntent: PendingIntent

        /**
         * Delegates.notNull throws on any read made before attachBaseContext assigns it.
         */
        var notificationIcon: Int by Delegates.notNull()

        /**
         * While this is null, both disconnect and expiry notifications are built without a large
         * icon.
         */
        var notificationLargeIcon: Bitmap? = null
        /**
         * ICON_NOTIFICATION reads and writes notificationLargeIcon through a property reference.
         * largeIcon, smallNotificationIcon and configureIntent are read-only views of the same
         * fields.
         */
        var ICON_NOTIFICATION by this::notificationLargeIcon
        val largeIcon get() = notificationLargeIcon
        val smallNotificationIcon get() = notificationIcon
        val configureIntent get() = activityIntent
        var remoteUDP = ""

        /**
         * Holds Pairs whose first item is a view state and whose second is a Boolean, as
         * updateVpnNotification casts them.
         */
        val stateLiveData = MutableLiveData<Any>()

        /** The connection state the main screen posts. */
        val connectionState = MutableLiveData<Any>()
        var cachedFlag: Boolean? = null

        /**
         * Written by the connectivity observer set up in onCreate.
         */
        var activeNetwork: Network? = null
        var defaultVersion = "24"

        /**
         * Each lazy getter caches its service on first use and throws if the service is absent.
         * uiMode instead looks the service up on every read.
         */
        val connectivityManager by lazy { application.getSystemService<ConnectivityManager>()!! }

        val notificationManager by lazy { application.getSystemService<NotificationManager>()!! }

        val locationManager by lazy { application.getSystemService<LocationManager>()!! }

        val locationService by lazy { application.getSystemService<LocationManager>()!! }

        val userManager by lazy { application.getSystemService<UserManager>()!! }

        val uiMode get() = application.getSystemService<UiModeManager>()!!

        fun context(): Context = application

        /**
         * Starts the service class named by SagerConnection as a foreground service. From API 26
         * that service must call startForeground soon after starting.
         */
        fun startService() {
            ContextCompat.startForegroundService(
                application, Intent(application, SagerConnection.serviceClass)
            )
        }

        /** Sends the VPN service its stop message (key 4). */
        fun stopService() {
            Broadcasts.send(application, "com.v2ray.ang.action.service", 4, "")
        }

        /**
         * Limited to this app's package, so only its own receivers get the broadcast.
         */
        fun sendCloseBroadcast() {
            application.sendBroadcast(
                Intent("io.nekohasekai.sagernet.CLOSE").setPackage(
                    application.packageName
                )
            )
        }

        /**
         * Does nothing below API 26. The VPN channel uses minimum importance from API 28 and low
         * importance before that; the other three channels are low.
         */
        fun createNotificationChannels() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannels(
                    listOf(
                        NotificationChannel(
                            "service-vpn",
                            application.getText(R.string.vpn_service),
                            if (Build.VERSION.SDK_INT >= 28) NotificationManager.IMPORTANCE_MIN else NotificationManager.IMPORTANCE_LOW
                        ),
                        NotificationChannel(
                            "service-proxy",
                            application.getText(
                                R.string.service_proxy
                            ),
                            NotificationManager.IMPORTANCE_LOW
                        ),
                        NotificationChannel(
                            "service-subscription",
                            application.getText(
                                R.string.service_subscription
                            ),
                            NotificationManager.IMPORTANCE_LOW
                        ),
                        NotificationChannel(
                            "connection-test",
                            application.getText(
                                R.string.connection_test
                            ),
                            NotificationManager.IMPORTANCE_LOW
                        ),
                    )
                )
            }
        }

    }


}
