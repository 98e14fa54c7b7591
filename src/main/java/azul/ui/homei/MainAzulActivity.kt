/*
 * Hosts the main navigation screen and runs its startup sequence in setupViews: VPN consent, ad
 * and update mode, policy and feedback dialogs, the refresh loop, the version-page fetch, the
 * notification icon and an IP-change report, with a stored maintenance message overriding the
 * rest. Results arriving through the view model's LiveData go to separate handler objects built
 * with this activity. Those handlers reach back through the public fields and companion helpers.
 * The companion functions take the activity as a parameter, so the handler classes can call them
 * as well as the instance wrappers. State shared across these paths lives in viewModel,
 * preferenceManager and the two Job fields.
 */
package azul.ui.homei

import azul.R
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.net.VpnService
import android.os.Build
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import azul.SagerNet
import azul.provider.AppOpenAdStarter
import azul.base.getIpAddress
import azul.base.getAndroidId
import azul.checker.ErrorLogger.log as logError
import azul.checker.observe
import azul.checker.setOnSafeClickListener
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import app.databinding.DrawerWebBaseBinding
import app.model.LoginRes
import app.v2ray.GetConfigRes
import com.google.android.material.snackbar.Snackbar
import dialog.MainActivityExtensions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainAzulActivity : HiltBaseActivity<DrawerWebBaseBinding>() {

    /**
     * Being lateinit, it must be assigned before setupViews or onConfigReady shows an ad, or
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var openAppAd: AppOpenAdStarter
    /**
     * Holds the single refresh loop: setupViews launches at most one, and the maintenance branch
     * cancels it and sets it back to null.
     */
    private var autoRefreshJob: Job? = null
    private var isPolicyShown = false
    private var isConfigLoaded = false
    private var retryCount = 0

    override val viewModel: MainViewModel by viewModels()

    var networkRetryCount = 0
    /**
     * The pending 30-second timeout from loadAppConfig; it is replaced on every call, so only the
     * latest timer can end loading.
     */
    var configTimeoutJob: Job? = null
    var configHandled = false
    var userNoticeShown: Boolean? = null

    private val navigationListener = HomeEmptyHolder()

    companion object {
        const val DEFAULT_REQUEST_CODE = 0

        @JvmField
        var stateFlag = 0

        fun drawableToBitmap(drawable: Drawable): Bitmap {
            if (drawable is BitmapDrawable) {
                return drawable.bitmap
            }

            // Non-empty bounds take precedence; with empty bounds the intrinsic size is used,
            // which is -1 for drawables that have none, such as a ColorDrawable.
            val width = if (drawable.bounds.isEmpty) drawable.intrinsicWidth else drawable.bounds.width()
            val height = if (drawable.bounds.isEmpty) drawable.intrinsicHeight else drawable.bounds.height()

            // Non-positive sizes are clamped to 1, so a drawable reporting -1 by -1 still yields a
            // 1x1 bitmap rather than making createBitmap throw.
            val bitmap = Bitmap.createBitmap(
                if (width > 0) width else 1,
                if (height > 0) height else 1,
                Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(bitmap)
            // The bounds are set to the bitmap size so draw fills the whole canvas; this changes
            // the drawable's own bounds as a side effect.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)

            return bitmap
        }

        // Clears the busy flag, then picks the update mode: builds not flagged Play Store may show
        // the open-app ad and call update(false), and Play Store builds call update(true). A null
        // isPlayStore counts as not Play Store.
        fun onConfigReady(activity: MainAzulActivity) {
            activity.viewModel.isBusy.value = false

            val config = activity.preferenceManager.configuration

            if (activity.preferenceManager.isPlayStore != true) {
                // A null configuration passes the ads check, because null != false, but fails the
                // production check, because null == true is false, so no ad is shown without a
                // loaded configuration.
                if (config?.isAdsEnabled != false && config?.isProduction == true) {
                    activity.openAppAd.show(activity, activity.getString(R.string.id_open_app_ad))
                }
                activity.viewModel.update(false)
                return
            }
            activity.viewModel.update(true)
        }

        // Fetches the page at url; the callback runs on the main thread with the value the page
        // holds, or null when there is none.
        @JvmStatic
        fun requestUrl(url: String, callback: (String?) -> Unit) {
            // Each call creates a fresh IO scope that is not tied to the activity's lifecycle.
            CoroutineScope(Dispatchers.IO).launch {
                FetchHtmlValueCoroutine(callback, url).run(this)
            }
        }

        // Prepares a Play Integrity token provider for the configured cloud project.
        fun requestIntegrityToken(activity: MainAzulActivity) {
            val config = activity.preferenceManager.configuration
            // Falls back to a fixed project number when the configuration or its uid is null.
            val cloudProjectUid = config?.cloudProjectUid ?: "000000000000".toLong()
            // Busy and swipe-disabled until the prepare task finishes; both outcomes route through
            // onConfigReady, which clears busy.
            activity.viewModel.isBusy.value = true
            activity.viewModel.disableSwipe(true)
            val integrityManager = IntegrityManagerFactory.createStandard(activity.applicationContext)
            var tokenProvider: StandardIntegrityManager.StandardIntegrityTokenProvider? = null
            integrityManager.prepareIntegrityToken(
                StandardIntegrityManager.PrepareIntegrityTokenRequest.builder()
                    .setCloudProjectNumber(cloudProjectUid)
                    .build()
            ).addOnSuccessListener { provider ->
                tokenProvider = provider
                onConfigReady(activity)
            }.addOnFailureListener {
                // A failed prepare only marks the device as non-trusted; startup still continues
                // through onConfigReady.
                activity.viewModel.isNonTrustedDevice = true
                onConfigReady(activity)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.drawer_web_base
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.drawer_web_base, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_settings -> {
                // Handle settings
                Toast.makeText(this, "Settings clicked", Toast.LENGTH_SHORT).show()
                true
            }
            R.id.action_about -> {
                // Handle about
                Toast.makeText(this, "About clicked", Toast.LENGTH_SHORT).show()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun setupViews() {
        setContentView(binding.root)
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController.apply {
            addOnDestinationChangedListener(navigationListener)
        }
        // A tap on laPreToday opens the version dialog, with 600L handed to the safe-click helper.
        setOnSafeClickListener(binding.laPreToday, 600L) {
            showVersionInfo()
        }
        // Each emission is passed to a method that builds a new handler object around this
        // activity.
        observe(this, viewModel.appConfig, this::onAppConfig)
        observe(this, viewModel.appConfigFailure, this::onAppConfigFailure)
        observe(this, viewModel.loginRes, this::onLoginRes)
        observe(this, viewModel.token, this::onToken)
        // From here on, App Check uses Play Integrity as its attestation provider.
        FirebaseAppCheck.getInstance().installAppCheckProviderFactory(
            PlayIntegrityAppCheckProviderFactory.getInstance()
        )
        // The rest of the startup is skipped when the VPN permission check fails.
        run setup@{
            try {
                // VpnService.prepare returns an intent only while the user has not yet granted VPN
                // consent; null means consent already exists, and the result of the consent screen
                // comes back with request code 0.
                val vpnIntent = VpnService.prepare(this)
                if (vpnIntent != null) {
                    startActivityForResult(vpnIntent, DEFAULT_REQUEST_CODE)
                }
            } catch (e: Exception) {
                return@setup
            }
            // Makes the same ad and update choice as onConfigReady, but does not clear isBusy.
            if (preferenceManager.isPlayStore != true) {
                if (preferenceManager.configuration?.isAdsEnabled != false) {
                    if (preferenceManager.configuration?.isProduction == true) {
                        openAppAd.show(this, getString(R.string.id_open_app_ad))
                    }
                }
                viewModel.update(false)
            } else {
                viewModel.update(true)
            }
            viewModel.startupEvent.postValue(null)
            // Play Store builds begin in the Disconnected state for v2ray.
            if (preferenceManager.isPlayStore == true) {
                viewModel.state(MainViewModel.ViewState.Disconnected("v2ray"))
            }
            // A launch by ACTION_VIEW is routed through onNewIntent, the same as an intent
            // delivered later.
            if (intent?.action == Intent.ACTION_VIEW) {
                onNewIntent(intent)
            }
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip
            // the request.
            if (Build.VERSION.SDK_INT >= 33 &&
                ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(this, arrayOf("android.permission.POST_NOTIFICATIONS"), 0)
            }
            if (preferenceManager.configuration?.isRefreshWebView == true) {
                // Kept in autoRefreshJob, so no second loop starts below and the maintenance
                // branch cancels it.
                autoRefreshJob = viewModel.viewModelScope.launch { AutoRefreshLoop() }
            }
            // ACCEPT_POLICY_V2 is written only in the first action passed to the dialog, so the
            // policy dialog reappears on every setup until that action runs.
            val isAcceptPolicy: Boolean = preferenceManager.prefs.getBoolean("ACCEPT_POLICY_V2", false)
            if (!isAcceptPolicy) {
                MainActivityExtensions.build(
                    this,
                    "VpnService Policy",
                    "Since the main function of this application is VPN, it must use VpnService.",
                    getString(R.string.ok),
                    null,
                    {
                        preferenceManager.prefs.edit().putBoolean("ACCEPT_POLICY_V2", true).apply()
                    },
                    { },
                )
            }
            // The feedback prompt needs four things: an enabled config, IS_FIRST_CONNECT stored as
            // false, no earlier feedback prompt, and ACCEPT_POLICY (not the V2 key) false. Both
            // answers store IS_SHOW_FEEDBACK, so the prompt shows at most once.
            if (preferenceManager.configuration?.isEnabled == true &&
                !preferenceManager.prefs.getBoolean("IS_FIRST_CONNECT", true) &&
                !preferenceManager.prefs.getBoolean("IS_SHOW_FEEDBACK", false) &&
                !preferenceManager.prefs.getBoolean("ACCEPT_POLICY", false)
            ) {
                MainActivityExtensions.build(
                    this,
                    getString(R.string.little_feedback),
                    getString(R.string.tell_us_dotting_which_we_could_improve_our_app),
                    getString(R.string.yes).uppercase(),
                    getString(R.string.no).uppercase(),
                    {
                        requestInAppReview()
                        preferenceManager.prefs.edit().putBoolean("IS_SHOW_FEEDBACK", true).apply()
                    },
                    {
                        preferenceManager.prefs.edit().putBoolean("IS_SHOW_FEEDBACK", true).apply()
                    },
                )
            }
            // A loop therefore runs after every setup that was not skipped; isRefreshWebView only
            // decides which line starts it.
            if (autoRefreshJob == null) {
                autoRefreshJob = viewModel.viewModelScope.launch { AutoRefreshLoop() }
            }
            val domainVersionsUrl = preferenceManager.domainVersionsUrl
            // The version page is fetched only when no domainVersionsUrl has been stored yet.
            if (domainVersionsUrl.isNullOrEmpty()) {
                loadVersionUrl()
            }
            try {
                // The !! turns a missing launcher drawable into an exception, which the catch
                // logs, leaving ICON_NOTIFICATION unchanged.
                SagerNet.ICON_NOTIFICATION = ContextCompat.getDrawable(this, R.mipmap.ic_launcher)?.let {
                    drawableToBitmap(it)
                }!!
            } catch (e: Exception) {
                logError(Throwable("ICON_NOTIFICATION=>" + e.message))
            }
            val vpnProfileIp: String? = preferenceManager.prefs.getString("VPN_PROFILE_IP", null)
            if (vpnProfileIp.isNullOrEmpty()) {
                preferenceManager.putString(preferenceManager.prefs, "VPN_PROFILE_IP", getIpAddress(this))
            } else if (preferenceManager.prefs.getString("VPN_PROFILE_IP", null) != getIpAddress(this)) {
                viewModel.vpnIp(
                    preferenceManager.prefs.getString("VPN_PROFILE_IP", null).toString(),
                    getIpAddress(this),
                    getAndroidId()
                )
            }
        }
        // Runs even when the setup block returned early; world2.json is drawn at 0.3 alpha and
        // world.json fully opaque.
        var world = listOf("world.json", "world2.json").random()
        binding.emptyAnimation.setAnimation(world)
        if (world == "world2.json") {
            binding.emptyAnimation.alpha = 0.3f
        } else {
            binding.emptyAnimation.alpha = 1f
        }
        // Any non-empty SERVER_MAINTENANCE text overrides startup: it calls disableSwipe(false),
        // stops and clears the refresh loop, passes "4000" to set, and shows the stored text in a
        // dialog whose first action finishes every activity in the task.
        val serverMaintenance = preferenceManager.prefs.getString("SERVER_MAINTENANCE", "")
        if (!serverMaintenance.isNullOrEmpty()) {
            viewModel.disableSwipe(false)
            autoRefreshJob?.cancel(null)
            autoRefreshJob = null
            viewModel.set("4000")
            viewModel.viewModelScope.launch { delay(4000L) }
            MainActivityExtensions.build(
                this,
                getString(R.string.t_maintenance),
                preferenceManager.prefs.getString("SERVER_MAINTENANCE", "").toString(),
                getString(R.string.ok),
                null,
                { finishAffinity() },
                { },
            )
        }
    }

    override fun onConnectivityChanged(isAvailable: Pair<Boolean, Boolean>) {
    }

    /**
     * Instance wrapper for callers that hold only the activity.
     */
    fun onConfigReady() = onConfigReady(this)

    fun requestIntegrityToken() = requestIntegrityToken(this)

    private fun onAppConfig(config: GetConfigRes?) = AppConfigHandler(this)(config)

    private fun onAppConfigFailure(error: Throwable) = AppConfigFailureHandler(this)(error)

    private fun onLoginRes(loginRes: LoginRes?) = UpdateNoticeHandler(this)(loginRes)

    // The token the server registered for push messages.
    private fun onToken(token: String?) {
        // A null or empty token leaves the stored fcm_token unchanged.
        if (!token.isNullOrEmpty()) preferenceManager.putString(preferenceManager.prefs, "fcm_token", token)
    }

    // Asks for the app config again; without a reply within 30 s the loading ends.
    fun loadAppConfig() {
        // Cancelling first means repeated calls restart the 30-second window instead of stacking
        // timers that could end a later load early.
        configTimeoutJob?.cancel()
        configTimeoutJob = viewModel.viewModelScope.launch {
            delay(30000L)
            viewModel.setLoading(false)
        }
        viewModel.requestConfig("loadAppConfig")
    }

    fun refresh() = loadAppConfig()

    fun retryConnection() = viewModel.reconnect(false)

    fun openStoreLink() {
        // The link is built from packageName, so it targets whatever application id is installed.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }

    fun openWebsiteLink() {
        // Does nothing when there is no configuration or no website URL.
        val url = preferenceManager.configuration?.websiteUrl ?: return
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    // The version page's value starts the base-URL chain.
    private fun mainBinding(domainVersions: String?, activity: MainAzulActivity) {
        BaseUrlCallback(activity, 2).invoke(domainVersions)
    }

    fun loadVersionUrl() {
        viewModel.disableSwipe(true)
        // A stored B_URL replaces the built-in version page address.
        val url = preferenceManager.prefs.getString("B_URL", null)
        requestUrl(url ?: "https://api.example/ver.html") { domainVersions ->
            try {
                mainBinding(domainVersions, this@MainAzulActivity)
            } catch (e: Exception) {
                logError(e)
            }
        }
    }

    fun showVersionInfo() {
        MainActivityExtensions.build(
            this,
            getString(R.string.info),
            getString(R.string.version) + "\n" + preferenceManager.configuration?.latestVersion + "\n\n" + getString(R.string.description) + "\n" + preferenceManager.configuration?.versionDescription,
            getString(R.string.close).uppercase(),
            null,
            { },
            { },
        )
    }

    fun requestInAppReview() {
        val reviewManager = ReviewManagerFactory.create(this)
        val request = reviewManager.requestReviewFlow()
        // The review flow launches only on success; a failed request shows nothing and is not
        // logged.
        request.addOnCompleteListener {
            if (it.isSuccessful) {
                val reviewInfo = it.result
                reviewManager.launchReviewFlow(
                    this,
                    reviewInfo,
                )
            }
        }
    }

    fun showSnackbar(text: String) {
        // Snackbar.make throws when webView has no suitable parent view; the catch logs that, so
        // callers never see it.
        try {
            Snackbar.make(binding.webView, text, Snackbar.LENGTH_SHORT).show()
        } catch (e: Exception) {
            logError(e)
        }
    }
}
