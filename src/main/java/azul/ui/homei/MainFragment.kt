/*
 * Runs the main screen: it binds clicks to numbered action objects, observes the activity-scoped
 * MainViewModel, and listens to two broadcasts from the VPN service. A connect flows from
 * startConnecting, through a server fetch via startSession and the serverList observer when none
 * are known, to testServers and startTestServer. startTestServer runs StartTestServerCoroutine. A
 * failed server goes to handleFailure, which advances checkedCount and launches
 * NextCheckCoroutine. A started tunnel flows through onConnected(), a countdown and the ad, to
 * onConnected(Connected), which sets the state and starts the free-session countdown.
 * stopConnection cancels jobs and timers, stops the service and launches onDisconnectedCoroutine.
 */
package azul.ui.homei

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.databinding.MainScreenBinding
import app.service.ServiceManager
import app.service.V2RayVpnService
import app.v2ray.ConfigRes
import app.v2ray.V2rayConfig
import azul.R
import azul.SagerNet
import azul.azul.ui.account.AccountActivity
import azul.azul.ui.homei.InfiniteImagePagerAdapter
import azul.azul.ui.homei.SliderController
import azul.base.ActionCallback
import azul.base.BaseViewModel
import azul.checker.ErrorLogger
import azul.checker.workmanager.StopVPNWorker
import azul.dialog.V2rayAdapter
import azul.provider.AdmobRewarded
import azul.ui.homei.MainViewModel.ViewState
import azul.ui.login.LoginActivity
import coil.ImageLoader
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import dialog.DialogHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.ServerData
import prefs.PreferenceStore
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation

/**
 * The main screen: the connect button and its session, the server sheet, the plan and account
 * state, and the shortcuts. The view model is the activity's, shared with the server sheet.
 */
class MainFragment : HiltBaseFragment<MainScreenBinding>() {

    /**
     * Without the JvmName, this property's getter would compile to getViewModel() returning
     * MainViewModel and clash with the getViewModel() override below.
     */
    @get:JvmName("getMainViewModel")
    val viewModel: MainViewModel by activityViewModels()

    override val layoutResId get() = R.layout.fragment_main

    /**
     * The base class gets the same activity-scoped instance that the server sheet shares.
     */
    override fun getViewModel(): BaseViewModel = viewModel

    // The settings store, under the name the screen code uses.
    val preferences: PreferenceStore get() = preferencesManager
    fun getPrefs() = preferencesManager
    val preferenceStore: PreferenceStore get() = preferencesManager

    var accountDialogShown = false
    var accountDialogSuppressed = false
    var pendingAction = false
    /**
     * Reset to false by startConnecting; set to true once a connect finishes or its ad reports a
     * result.
     */
    var adDone = false
    var adShown = false
    /**
     * Set by onAdFailed when the connect ad could not be shown.
     */
    var adSkipped = false
    var isAdShowing = false
    var interstitialLoaded = false
    var pendingConnect = false
    var firstConnect = false
    var userSelectedServer = false
    var ciscoFailed = false
    var ciscoResultReceived = false
    var v2rayFailed = false
    var v2rayResultReceived = false
    var noBlock = false
    var reload = false
    var isReconnectMode = false
    var hasRunningCheck = false
    /**
     * Counts the servers of the current attempt that have been given up. startConnecting and
     * testServers reset it to 0, and handleFailure either increments it or sets it to
     * serverList.size.
     */
    var checkedCount = 0
    var verifyPromptCount = 0
    var lastConnectionState: ViewState? = null

    /**
     * Holds the running StartTestServerCoroutine. startTestServer and stopConnection cancel it.
     */
    var statusJob: Job? = null
    /**
     * Holds either checkRunNext's timeout or NextCheckCoroutine. Each launch cancels the previous
     * one, so at most one of them runs.
     */
    var retryJob: Job? = null
    var countdownJob: Job? = null
    /**
     * The ConnectCountdownTimer started by onConnected(). It is cancelled and cleared by
     * onConnected(state) and by resetTimer.
     */
    var connectTimer: CountDownTimer? = null
    var disconnectTimer: CountDownTimer? = null
    var waitTimer: CountDownTimer? = null
    var countDownTimer: CountDownTimer? = null

    var interstitialAd: InterstitialAd? = null
    var rewardedAd: AdmobRewarded? = null
    /**
     * Created on the first showConnectAd and reused by later ones.
     */
    var admobRewarded: AdmobRewarded? = null
    var fullScreenAd: Any? = null

    /** The servers of the connect attempt, tried in order. */
    var serverList: ArrayList<ServerData> = ArrayList()
    /**
     * The JvmName keeps this getter from compiling to getSelectedProfile(), which the function
     * below already uses.
     */
    val selectedProfile @JvmName("selectedProfile") get() = getSelectedProfile()
    /**
     * Both lateinit fields are set in initViews. Reaching them earlier, for example through
     * collapseBottomSheet, throws UninitializedPropertyAccessException.
     */
    lateinit var parentServerAdapter: V2rayAdapter
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * Built lazily so the activity view model is first touched at registration in initViews, not
     * at construction.
     */
    private val stateReceiver by lazy { V2rayStateReceiver(viewModel) }

    /** The VPN service's reports: the tunnel started, failed to start, or stopped. */
    private val tunnelReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The protocol reported is the current server's type, with "v2ray" when no server is
            // set.
            val type = viewModel.currentConfigView.value?.type ?: "v2ray"
            when (intent.getIntExtra("key", 0)) {
                // isPaused marks a started service that has not yet reported. Clearing it here
                // makes checkRunNext's delayed check do nothing.
                ServiceManager.MSG_STATE_START_SUCCESS -> if (viewModel.isPaused) {
                    viewModel.isPaused = false
                    viewModel.setState(ViewState.ConnectedState(type))
                }
                // A start failure counts only while the fragment is waiting for a report;
                // otherwise it is ignored.
                ServiceManager.MSG_STATE_START_FAILURE -> if (viewModel.isPaused) viewModel.setState(ViewState.Failed(type))
                // A stop is handled only when the view model says connected, so stops between
                // server trials do not run the disconnect path.
                ServiceManager.MSG_STATE_STOP_SUCCESS -> if (viewModel.isConnected.value == true) {
                    viewModel.viewModelScope.launch { onDisconnectedCoroutine() }
                }
            }
        }
    }

    override fun initViews() {
        val b = binding
        b.lifecycleOwner = viewLifecycleOwner
        bottomSheetBehavior = BottomSheetBehavior.from(b.header.root)
        bottomSheetBehavior.addBottomSheetCallback(ViewCallbackAdapter())
        parentServerAdapter = V2rayAdapter(preferencesManager)
        // The number passed to MainFragmentCallback or MainFragmentAction selects which behaviour
        // that object runs.
        parentServerAdapter.onHeaderClick = { MainFragmentCallback(this, 2)(it) }
        // An item click uses the first config of the group; a group with no configs is ignored.
        parentServerAdapter.onItemClick = { model -> model.v2ray.firstOrNull()?.let { MainFragmentCallback(this, 3)(it) } }
        b.header.itemList.adapter = parentServerAdapter

        b.shadow.setOnClickListener { MainFragmentAction(this, 3)() }
        b.actionSeven.setOnClickListener { MainFragmentAction(this, 0)() }
        b.header.actionButton.setOnClickListener { MainFragmentAction(this, 2)() }
        b.actionThree.setOnClickListener { MainFragmentAction(this, 1)() }
        b.textEleven.setOnClickListener { MainFragmentAction(this, 6)() }
        // Without a stored login result, the login screen opens instead of action 5.
        b.leftColumn.setOnClickListener {
            if (preferencesManager.getLoginRes() == null) startActivity(Intent(activity, LoginActivity::class.java))
            else MainFragmentAction(this, 5)()
        }
        b.actionSix.setOnClickListener(MainFragmentClickListener(this, 0))
        b.actionFour.setOnClickListener(MainFragmentClickListener(this, 1))
        b.actionTwo.setOnClickListener(MainFragmentClickListener(this, 2))
        b.actionFive.setOnClickListener(MainFragmentClickListener(this, 3))
        b.actionOne.setOnClickListener(MainFragmentClickListener(this, 4))

        val owner = viewLifecycleOwner
        viewModel.connectionStateView.observe(owner) {
            if (it != null) ConnectionStateHandler(this)(it)
            // Disconnected runs through the generic handler first, then the connect button is
            // reset.
            if (it is ViewState.Disconnected) setDisconnectedUi()
        }
        viewModel.appConfig.observe(owner) { handleConfigUpdate(it); showBanners(it?.android) }
        viewModel.v2rayList.observe(owner) { if (it != null) ServerListHandler(this)(it) }
        // onServers acts only while a connect is waiting for a server fetch.
        viewModel.serverList.observe(owner) { onServers(it) }
        viewModel.currentConfigView.observe(owner) { ConfigDisplayHandler(this)(it) }
        viewModel.planResult.observe(owner) { handleStarVisibility(it) }
        viewModel.accountState.observe(owner) { AccountStateHandler(this)(it) }
        viewModel.errorEvent.observe(owner) { UpdateErrorHandler(this)(it) }
        viewModel.commandEvent.observe(owner) { handleError(it) }
        viewModel.serverLoading.observe(owner) { NetworkStateHandler(this)(it) }
        viewModel.sessionState.observe(owner) { BooleanHandler(this)(it) }
        viewLifecycleOwner.lifecycle.addObserver(MainLifecycleObserver(this))
        // Both receivers are registered as not exported, so only broadcasts from this app reach
        // them. Each initViews call must be matched by the unregister calls in onDestroyView.
        ContextCompat.registerReceiver(requireContext(), stateReceiver, IntentFilter(ServiceManager.ACTION_SERVICE), ContextCompat.RECEIVER_NOT_EXPORTED)
        ContextCompat.registerReceiver(requireContext(), tunnelReceiver, IntentFilter(ServiceManager.ACTION_ACTIVITY), ContextCompat.RECEIVER_NOT_EXPORTED)
        handleStarVisibility(preferencesManager.getPlanRes())
        // viewModelScope belongs to the activity's view model, so this work keeps running after
        // the fragment's view is destroyed.
        viewModel.viewModelScope.launch { OnCreatedDelayCoroutine(this@MainFragment)(this) }
    }

    override fun onDestroyView() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this relies on initViews having run for this view.
        requireContext().unregisterReceiver(stateReceiver)
        requireContext().unregisterReceiver(tunnelReceiver)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.viewModelScope.launch { resumeCoroutine(this@MainFragment) }
    }

    override fun onConnectivityChanged(isAvailable: Pair<Boolean, Boolean>) = MainFragmentFunctionRef(this)(isAvailable)

    /** A network came up: the connection is checked again. */
    fun onNetworkChanged(state: Pair<Boolean, Boolean>) {
        // The pair's first value is the network availability. A check while Connecting is skipped
        // so it does not overlap the running server trials.
        if (state.first && viewModel.connectionStateView.value !is ViewState.Connecting) {
            viewModel.viewModelScope.launch { networkAvailableCoroutine(this@MainFragment) }
        }
    }

    private fun showBanners(config: ConfigRes?) {
        val banners = config?.banner.orEmpty()
        // With a null config or no banners, the pager keeps its previous adapter.
        if (banners.isEmpty()) return
        binding.pager.adapter = InfiniteImagePagerAdapter(banners, ImageLoader(requireContext()), MainFragmentCallback(this, 0))
        // Each new config replaces the adapter and starts a fresh auto-slide from page 0.
        SliderController(binding.pager, banners, viewLifecycleOwner).startAutoSlide(0)
    }

    // --- settings, plan and account ---

    fun getAppConfig() = preferencesManager.getConfig()
    fun accountOrNull() = preferencesManager.getAccount()
    fun currentAccount() = preferencesManager.getLoginRes()?.user
    fun currentUser() = SessionUser(!isPremium())
    /**
     * Either the stored premium flag or plan days counts. For example, daysRemaining 3 gives true;
     * with no plan loaded, 0 days are assumed and the stored flag decides.
     */
    fun isPremium() = preferencesManager.isPremium() || (viewModel.planResult.value?.daysRemaining ?: 0) > 0
    fun isPremiumUser() = isPremium()
    fun isRewardActive() = preferencesManager.isRewardActive()
    fun hasServerName() = !viewModel.currentConfigView.value?.name.isNullOrEmpty()

    /** What the screen shows of the current server and session. */
    fun getSelectedProfile(): SelectedProfile? {
        val server = viewModel.currentConfigView.value ?: return null
        // remainingMillis is null when the stored time is 0 or less. exportable holds only for
        // servers of type "v2ray".
        return SelectedProfile(
            vpnName = server.name,
            serverCount = viewModel.serverList.value?.size ?: 0,
            accountEnabled = preferencesManager.getLoginRes() != null,
            autoConnect = viewModel.isAutoConnect,
            configUrl = viewModel.currentConfig,
            expiryTime = viewModel.planResult.value?.endTs?.toString(),
            remainingMillis = preferencesManager.getRemainingTime().takeIf { it > 0 },
            remark = server.name,
            exportable = server.type == "v2ray",
        )
    }

    fun setAccountVisible(visible: Boolean) {
        // The account shortcut stays clickable and is only dimmed to half opacity.
        binding.actionTwo.alpha = if (visible) 1f else 0.5f
    }

    fun setAutoConnect(enabled: Boolean) {
        // Both the plain field and the observable LiveData are updated so that readers of either
        // see the same value.
        viewModel.isAutoConnect = enabled
        viewModel.autoConnect.value = enabled
    }

    fun logEvent(event: String) = viewModel.logEvent(event)

    fun showAccountDialog(activity: Activity, config: Any?, state: ViewState, message: String?, cancelable: Boolean) {
        // Login state chooses both the positive button's label and the screen it opens. Closing
        // the dialog clears accountDialogShown.
        val logged = preferencesManager.getLoginRes() != null
        DialogHelper.showChoice(
            activity, getString(R.string.notice), message ?: getString(R.string.azul_subscription_expired),
            getString(if (logged) R.string.active else R.string.login), getString(R.string.close), cancelable,
            { startActivity(Intent(activity, if (logged) AccountActivity::class.java else LoginActivity::class.java)) },
            { accountDialogShown = false },
        )
    }

    fun showMaintenanceDialog(activity: Activity, message: String) {
        // The dialog cannot be dismissed, and OK ends the whole task through finishAffinity.
        DialogHelper.showChoice(activity, getString(R.string.t_maintenance), message, getString(R.string.ok), null, false,
            { activity.finishAffinity() }, null)
    }

    fun showPremiumDialog() {
        DialogHelper.showDialog(requireActivity(), getString(R.string.notice), getString(R.string.subscribe_and_get_access),
            getString(R.string.ok), null, null, null)
    }

    fun onLinkOpenFailed() {
        (activity as? MainAzulActivity)?.showSnackbar(getString(R.string.operation_failed))
    }

    fun onConfigLoaded() {
        pendingConnect = false
        viewModel.setLoading(false)
    }

    fun onConfigReset(tag: String) {
        logEvent(tag)
        // The connection is stopped only when the view model reports it connected.
        if (viewModel.isConnected.value == true) stopConnection(tag)
    }

    fun updateServerList(config: ConfigRes?) {
        // Only an explicit false hides the server sheet; null or a missing config leaves it as it
        // is.
        if (config?.showServers == false) binding.header.root.visibility = android.view.View.GONE
    }

    fun refreshServerSelector(enabled: Boolean) {
        binding.actionThree.isEnabled = enabled
        binding.header.actionButton.isEnabled = enabled
    }

    fun collapseBottomSheet() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    // --- connect and disconnect ---

    /** The connect button, after the verify prompt: connects, or asks before disconnecting. */
    fun onConnectClicked() {
        val state = viewModel.connectionStateView.value
        // Any of the three connected states opens a stop prompt; yes runs action 9.
        if (state is ViewState.Connected || state is ViewState.FullConnected || state is ViewState.ConnectedState) {
            DialogHelper.showDialog(requireActivity(), getString(R.string.stop_connecting), getString(R.string.stop_connecting_msg),
                getString(R.string.yes), getString(R.string.no), MainFragmentAction(this, 9), ActionCallback(2))
            return
        }
        // An expired plan keeps the screen locked until the account is renewed.
        if (viewModel.isLocked) {
            showAccountDialog(requireActivity(), null, ViewState.Failed(""), null, true)
            return
        }
        startConnecting()
    }

    /** Fetches the servers when none are known, then tries them one after the other. */
    fun startConnecting() {
        // Per-attempt state is reset first. Setting Connecting before any fetch also makes
        // onNetworkChanged skip its re-check.
        firstConnect = true
        pendingConnect = true
        adDone = false
        checkedCount = 0
        viewModel.isPaused = false
        viewModel.isDisconnecting = false
        viewModel.pingTimedOut = false
        viewModel.setConnecting(true)
        viewModel.setState(ViewState.Connecting("v2ray"))
        logEvent("connect")
        val servers = viewModel.serverList.value
        // A null or empty list starts a session fetch, and awaitingServers arms onServers to take
        // the result.
        if (servers.isNullOrEmpty()) {
            awaitingServers = true
            viewModel.startSession("connect", true, preferencesManager.getServerId().toString())
        } else {
            testServers(servers)
        }
    }

    /**
     * Cleared by onServers and by stopConnection, so a fetch that answers after a stop starts no
     * trials.
     */
    private var awaitingServers = false

    private fun onServers(servers: List<V2rayConfig>?) {
        // A null list is ignored and the fragment keeps waiting.
        if (!awaitingServers || servers == null) return
        awaitingServers = false
        // An empty fetch fails the attempt with all set to true.
        if (servers.isEmpty()) handleFailure(ViewState.Failed("v2ray"), true) else testServers(servers)
    }

    /** The chosen server first, then the others. */
    private fun testServers(servers: List<V2rayConfig>) {
        val chosen = viewModel.currentConfigView.value
        // Sorting on a Boolean puts true first, and the sort is stable. For example, with [A, B,
        // C], B chosen and userSelectedServer true, the result is [B, A, C]. When
        // userSelectedServer is false the order is unchanged. Matching is by name, so every server
        // with the chosen name moves to the front.
        serverList = ArrayList(servers.sortedByDescending { userSelectedServer && it.name == chosen?.name })
        checkedCount = 0
        startTestServer()
    }

    /** Connects to the server the user picked in the list. */
    fun connectToConfig(config: V2rayConfig) {
        viewModel.selectServer(config)
        collapseBottomSheet()
        startConnecting()
    }

    fun startTestServer() {
        // The previous trial is cancelled first, so only one test coroutine runs.
        statusJob?.cancel()
        statusJob = viewModel.viewModelScope.launch { StartTestServerCoroutine(this@MainFragment).run() }
    }

    /**
     * After the service was started for [server]: its report comes as a broadcast; without one in
     * time the server counts as failed and the next one is tried.
     */
    fun checkRunNext(server: ServerData) {
        // Acts only while a started service awaits its report.
        if (!viewModel.isPaused) return
        retryJob?.cancel()
        retryJob = viewModel.viewModelScope.launch {
            delay(CONNECT_WAIT)
            // Still paused after CONNECT_WAIT means no start report arrived in 15 s, so the server
            // is marked failed.
            if (viewModel.isPaused) viewModel.setState(ViewState.Failed(server.type ?: "v2ray"))
        }
    }

    /** One server failed: the next one is tried; [all] means no server is left to try. */
    fun handleFailure(state: ViewState.Failed, all: Boolean) {
        logEvent("failed ${state.protocol}")
        // The service is stopped before the next trial starts another.
        if (isServiceRunning()) SagerNet.stopService()
        viewModel.isPaused = false
        // With all set, the count jumps to the list size. For example, with 3 servers it becomes
        // 3, so NextCheckCoroutine finds none left.
        if (all) checkedCount = serverList.size else checkedCount++
        retryJob?.cancel()
        retryJob = viewModel.viewModelScope.launch { NextCheckCoroutine(this@MainFragment)(this) }
    }

    fun onConnectionError(protocol: String) = handleFailure(ViewState.Failed(protocol), false)

    /** The tunnel is up: the connected screen, then the connect ad for free users. */
    fun onConnected() {
        val state = viewModel.connectionStateView.value
        // The connected look is shown even when the state is no longer ConnectedState.
        setConnectedUi()
        if (state !is ViewState.ConnectedState) return
        pendingConnect = false
        viewModel.setConnecting(false)
        val connected = ViewState.Connected(state.protocol)
        connectTimer?.cancel()
        // The false passed here and to preConnectedCoroutine is the reconnect argument.
        connectTimer = ConnectCountdownTimer(this, false, connected).start()
        viewModel.viewModelScope.launch { preConnectedCoroutine(this@MainFragment, false, connected) }
    }

    /** The session starts: connected state, session timer, then fully connected. */
    fun onConnected(state: ViewState.Connected) {
        // A connect the user stopped meanwhile (its ad or countdown still pending) stays stopped.
        if (viewModel.connectionStateView.value !is ViewState.ConnectedState) return
        // The countdown is dropped so it cannot finish the connect a second time.
        connectTimer?.cancel()
        connectTimer = null
        adDone = true
        viewModel.isPaused = false
        viewModel.setState(state)
        viewModel.updateConnectionState(true, reload = false, noBlock = false)
        preferencesManager.setFlag(false)
        // The IS_FIRST_CONNECT flag is written straight through the store's SharedPreferences.
        preferencesManager.prefs.edit().putBoolean("IS_FIRST_CONNECT", false).apply() // a later start may ask for feedback
        if (!isPremium()) {
            val left = preferencesManager.getRemainingTime()
            // A stored time above 0 is resumed. Otherwise the config's freePlanTime is used, then
            // FREE_SESSION. For example, with 0 left and no config, the session gets 3,600,000 ms.
            startCountdown(if (left > 0) left else viewModel.appConfig.value?.android?.freePlanTime ?: FREE_SESSION)
        }
        viewModel.viewModelScope.launch { AdPassCoroutine(this@MainFragment, state).run() }
    }

    fun finishConnect(tag: String) {
        logEvent("finishConnect $tag")
        // Without a ConnectedState, the "v2ray" fallback is passed, and onConnected then returns
        // at its state check.
        onConnected(ViewState.Connected((viewModel.connectionStateView.value as? ViewState.ConnectedState)?.protocol ?: "v2ray"))
    }

    fun showConnectAd(activity: Activity, reconnect: Boolean?, state: ViewState.Connected, config: ConfigRes?, debug: Boolean) {
        // One AdmobRewarded is kept across connects.
        admobRewarded = admobRewarded ?: AdmobRewarded(activity, preferencesManager)
        // The flow continues in AdInitListener once initialization completes. The cast throws
        // ClassCastException for an activity that is not a FragmentActivity.
        MobileAds.initialize(activity, AdInitListener(this, config, activity as androidx.fragment.app.FragmentActivity, reconnect, state, debug))
    }

    fun onAdFailed(reconnect: Boolean?, state: ViewState.Connected, debug: Boolean?) {
        adSkipped = true
        // Only reconnect == true goes through finishConnect; null and false use the given state.
        if (reconnect == true) finishConnect("adFailed") else onConnected(state)
    }

    fun onAdResult(reconnect: Boolean?, state: ViewState.Connected, debug: Boolean?) {
        adDone = true
        if (reconnect == true) finishConnect("adResult") else onConnected(state)
    }

    fun onPingTimeout() {
        logEvent("ping timeout")
        (activity as? MainAzulActivity)?.showSnackbar(getString(R.string.server_error))
    }

    private fun setConnectedUi() {
        val b = binding
        // Both states use the same brand colour; only the texts differ.
        val color = ContextCompat.getColor(requireContext(), R.color.brand_purple)
        b.tvConnect.text = getString(R.string.connected_core)
        b.tvConnectStatus.text = viewModel.currentConfigView.value?.name ?: ""
        b.btnConnect.setBackgroundClr(color)
        b.btnConnect.setShadowColor(color)
    }

    private fun setDisconnectedUi() {
        val b = binding
        val color = ContextCompat.getColor(requireContext(), R.color.brand_purple)
        b.tvConnect.text = getString(R.string.connect)
        b.tvConnectStatus.text = getString(R.string.disconnetmsg)
        b.btnConnect.setBackgroundClr(color)
        b.btnConnect.setShadowColor(color)
        // Clearing the timer text removes the last session countdown from the screen.
        b.tvTimer.text = ""
    }

    /** Stops the session: timers, the tunnel, then the disconnected state. */
    fun stopConnection(tag: String) {
        logEvent(tag)
        // isDisconnecting is set before anything stops, and the jobs are cancelled before stopVpn,
        // so no trial restarts the service during shutdown.
        viewModel.isDisconnecting = true
        pendingConnect = false
        awaitingServers = false
        for (job in listOf(statusJob, retryJob, countdownJob)) job?.cancel()
        resetTimer()
        stopVpn(tag)
        viewModel.viewModelScope.launch { onDisconnectedCoroutine() }
    }

    fun stopVpn(tag: String) {
        // Clearing isPaused makes a pending checkRunNext timeout do nothing.
        viewModel.isPaused = false
        if (isServiceRunning()) SagerNet.stopService()
        viewModel.setConnecting(false)
    }

    fun stopForegroundService() {
        requireContext().stopService(Intent(requireContext(), V2RayVpnService::class.java))
    }

    /**
     * The service counts as running while the reference still holds an object; a cleared or
     * missing reference means not running.
     */
    fun isServiceRunning() = ServiceManager.reference?.get() != null

    // --- session time ---

    fun startCountdown(millis: Long) {
        countDownTimer?.cancel()
        // Start time and length are stored, so a later onConnected can resume from
        // getRemainingTime.
        preferencesManager.setStartTime(System.currentTimeMillis())
        preferencesManager.setRemainingTime(millis)
        countDownTimer = SessionCountdownTimer(millis, this).start()
    }

    fun resetTimer() {
        // All four timers are cancelled, but only two of the fields are cleared.
        for (timer in listOf(countDownTimer, connectTimer, waitTimer, disconnectTimer)) timer?.cancel()
        countDownTimer = null
        connectTimer = null
    }

    /** Stops the VPN from the background once the session time is over. */
    fun scheduleDisconnectWorker(now: Boolean) {
        // For example, a stored 1,800,000 ms runs StopVPNWorker after about 30 minutes; now ==
        // true runs it without delay.
        val delay = if (now) 0L else preferencesManager.getRemainingTime()
        WorkManager.getInstance(requireContext()).enqueue(
            OneTimeWorkRequestBuilder<StopVPNWorker>().setInitialDelay(delay, TimeUnit.MILLISECONDS).build()
        )
    }

    companion object {
        /**
         * One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
         */
        private const val FREE_SESSION = 60 * 60 * 1000L
        /**
         * How long checkRunNext waits for the service's start report, in milliseconds.
         */
        private const val CONNECT_WAIT = 15000L

        @JvmStatic fun setButtonTint(active: Boolean, button: MaterialButton) {
            // Active buttons take the brand purple; inactive ones take mine_shaft, for both the
            // icon and the text.
            val color = ContextCompat.getColor(button.context, if (active) R.color.brand_purple else R.color.mine_shaft)
            button.iconTint = ColorStateList.valueOf(color)
            button.setTextColor(color)
        }

        /** Pings the current server: the resumed [completion] gets the result. */
        @JvmStatic fun ping(fragment: MainFragment, server: Any?, completion: Continuation<Any?>): Any? {
            // The work runs in the view model's scope, which outlives the fragment's view.
            fragment.viewModel.viewModelScope.launch {
                try {
                    GetUserUsageCollector(fragment.viewModel).run()
                    // The completion is resumed from the launched coroutine: true after the usage
                    // call, false after an Exception.
                    completion.resumeWith(Result.success(true))
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                    fragment.onPingTimeout()
                    completion.resumeWith(Result.success(false))
                }
            }
            // Returning COROUTINE_SUSPENDED tells the suspending caller to wait for completion
            // instead of using this return value.
            return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        }
    }
}

/** Whether the session's user is on the free plan. */
class SessionUser(val isFree: Boolean)

/** What the main screen shows of the current server and session. */
class SelectedProfile(
    val vpnName: String?,
    val serverCount: Int,
    val accountEnabled: Boolean,
    val autoConnect: Boolean,
    val configUrl: String?,
    val expiryTime: String?,
    val remainingMillis: Long?,
    private val remark: String?,
    private val exportable: Boolean,
) {
    /**
     * Java-style getters for the two private fields.
     */
    fun getRemark() = remark
    fun isExportable() = exportable
}

/** The server last handed to the VPN core. */
fun PreferenceStore.savedConfig(): V2rayConfig? = getCurrentServer()
