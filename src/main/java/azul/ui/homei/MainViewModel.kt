package azul.ui.homei

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.v2ray.GetConfigRes
import app.v2ray.GetPlanRes
import app.model.LoginRes
import app.v2ray.V2rayConfig
import azul.base.BaseViewModel
import azul.base.getAndroidId
import azul.checker.ErrorLogger
import azul.dialog.V2rayAdapterModel
import azul.dialog.V2rayItem
import azul.network.base.DataResult
import azul.network.base.ErrorResult
import azul.network.base.NetworkLoading
import azul.network.base.NetworkResult
import azul.network.repositories.AuthRepositoryBase
import azul.network.repositories.ConfigRepositoryBase
import azul.storage.database.ServerDaoHolder
import account.AccountState
import app.device.UpdateDeviceReq
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import model.CheckInResponse
import model.ServerData
import prefs.PreferenceStore
import app.v2ray.ConfigRequest
import geo.IpResponse
import java.util.UUID

/**
 * The view model the main activity, its fragment and the server sheet share: app config, IP,
 * plan, server list and the connection state of the session.
 */
class MainViewModel(
    @JvmField val application: Application,
    @JvmField val preferences: PreferenceStore,
    @JvmField val configRepository: ConfigRepositoryBase,
    @JvmField val authRepository: AuthRepositoryBase,
    @JvmField val database: ServerDaoHolder,
) : BaseViewModel() {

    class PlanState(val isPremium: Boolean, val isActive: Boolean) {
        val active get() = isActive
    }

    /** The connection states the screen shows, in the order a session passes them. */
    sealed class ViewState {
        object Idle : ViewState()
        data class Connecting(val type: String) : ViewState()
        /** The tunnel of [protocol] is up. */
        data class ConnectedState(val protocol: String) : ViewState()
        /** Connected, before the connect ad has been passed. */
        data class Connected(val type: String) : ViewState()
        data class FullConnected(val type: String) : ViewState()
        data class Failed(val protocol: String) : ViewState()
        data class Error(val protocol: String) : ViewState()
        /** The tunnel stopped on its own while a session was running. */
        data class DisconnectedState(val type: String) : ViewState()
        data class Disconnected(val type: String) : ViewState()
    }

    // The application, as the Context callers pass on.
    val context: Context get() = application

    @JvmField val connectionStateView = MutableLiveData<ViewState?>()
    val isConnected = MutableLiveData(false)
    val connecting = MutableLiveData(false)
    /** True while a tunnel runs; the service broadcast is only acted on then. */
    val tunnelRunning = MutableLiveData(false)
    val isEnabled = MutableLiveData<Boolean?>()

    /** The IP/ISP found last. */
    @JvmField val ipResponse = MutableLiveData<IpResponse?>()
    /** The config request built from the IP found; each new one asks for the app config. */
    @JvmField val configRequest = MutableLiveData<ConfigRequest?>()
    @JvmField val sessionState = MutableLiveData<Boolean>()
    @JvmField val accountState = MutableLiveData<AccountState?>()
    @JvmField val planResult = MutableLiveData<GetPlanRes?>()
    val plan get() = planResult
    /** The user's plan as the screen checks it, from the plan last set (its callers read the value, nothing observes it). */
    val planState: LiveData<PlanState?> get() = MutableLiveData(
        planResult.value?.let { PlanState(isPremium = !it.plan.isNullOrEmpty(), isActive = (it.daysRemaining ?: 0) > 0) })
    /** Set true then false each time a plan arrives. */
    @JvmField val planLoaded = MutableLiveData<Boolean>()
    val serverLoading = MutableLiveData<NetworkLoading>()

    val appConfig = MutableLiveData<GetConfigRes?>()
    val appConfigFailure = MutableLiveData<Throwable>()
    val loginRes = MutableLiveData<LoginRes?>()
    val token = MutableLiveData<String?>()
    val startupEvent = MutableLiveData<Any?>()
    val isBusy = MutableLiveData(false)
    val errorEvent = MutableLiveData<Throwable?>()
    /** Errors that ask the user to act. */
    val commandEvent = MutableLiveData<Throwable?>()
    val checkInData = MutableLiveData<CheckInResponse?>()
    val retryEvent = MutableLiveData<Boolean>()
    val autoConnect = MutableLiveData<Boolean>()
    val adLoading = MutableLiveData<Boolean>()
    val loadingVisible = MutableLiveData<Boolean>()
    val isRefreshing get() = isRefreshingLiveData

    val serverList = MutableLiveData<List<V2rayConfig>?>()
    val serversView = MutableLiveData<List<V2rayAdapterModel>?>()
    val v2rayList = MutableLiveData<List<V2rayItem>?>()
    val currentConfigView = MutableLiveData<V2rayConfig?>()

    val jobs = mutableListOf<Job>()
    var sessionId: String? = null
    var sessionUuid: String? = null
    var planId: Int? = null
    var appId: Int? = null
    var lastSelectedName = ""
    var lastError: String? = null
    /** The config last handed to the VPN core, as decrypted. */
    var currentConfig: String? = null
    var retryCount = 0
    var isAutoConnect = false
    @JvmField var isPaused = false
    @JvmField var isFetching = false
    @JvmField var isLocked = false
    var isLoadingServer = false
    var isRequesting = false
    var configLoaded = false
    var isFirstCheckIn = true
    var isCheckInRetrying = false
    var repcheckInVPN = false
    var isNonTrustedDevice = false
    var fallbackActive = false
    var isDisconnecting = false
    var disconnected = false
    var shouldReload = false
    var isInitialized = false
    var isTokenRequested = false
    var pingTimedOut = false
    var refreshing: Boolean
        get() = isRefreshingLiveData.value == true
        @JvmName("putRefreshing") set(value) = setRefreshing(value)

    private var retryJob: Job? = null

    /** Every new request built from the IP found asks for the app config. */
    private val configRequestObserver = Observer<ConfigRequest?> { if (it != null) requestConfig("tokenValue") }

    init {
        configRequest.observeForever(configRequestObserver)
        viewModelScope.launch(SilentCoroutineExceptionHandler(CoroutineExceptionHandler)) {
            ReadFromLocalCoroutine(this@MainViewModel).run()
        }
    }

    override fun onCleared() {
        configRequest.removeObserver(configRequestObserver)
        super.onCleared()
    }

    /** Starts the main screen's loading: the IP is looked up, then the app config asked for. */
    fun update(playStore: Boolean) {
        appId = if (playStore) 17 else 18
        setLoading(true)
        loadIp()
    }

    private fun loadIp() {
        viewModelScope.launch(IpA10ExceptionHandler(true, this)) { ipACoroutine(this@MainViewModel, true, false) }
    }

    /** Asks again for the config once the base URL changed; [reset] also forgets the IP found. */
    fun reconnect(reset: Boolean) {
        configLoaded = false
        if (reset) preferences.setIpResponse(null)
        viewModelScope.launch(IpD1ExceptionHandler(true, this)) { internalIpCoroutine(this@MainViewModel, true, false) }
    }

    /** Fetches the server list again. */
    fun reconnect(tag: String) {
        isAutoConnect = false
        startSession(tag, true, preferences.getServerId().toString())
    }

    fun requestConfig(tag: String) {
        lastError = tag
        viewModelScope.launch(ConfigErrorHandler(this)) { AppConfigCollector(this@MainViewModel) }
    }

    /** A retry of the config request from the stored IP, once at a time. */
    fun scheduleRetry(tag: String) {
        lastError = tag
        if (retryJob?.isActive == true) return
        retryJob = viewModelScope.launch { initApisDelayCoroutine(this@MainViewModel) }
    }

    /** Called with each app config the server gives. */
    fun onAppConfig(config: GetConfigRes) {
        configLoaded = true
        retryCount = 0
        appConfig.value = config
        loginRes.value = preferences.getLoginRes()
        jobs.add(viewModelScope.launch(SilentCoroutineExceptionHandler(CoroutineExceptionHandler)) { CallLoginCoroutine(this@MainViewModel).run() })
        viewModelScope.launch(ExpiredErrorHandler(this)) { loginPlanCoroutine(this@MainViewModel) }
        if (preferences.getLoginRes() != null) {
            viewModelScope.launch(ExpiredErrorHandler(this)) { ActivePlanCollector(this@MainViewModel) }
        }
        viewModelScope.launch(SilentCoroutineExceptionHandler(CoroutineExceptionHandler)) { CheckInLaunchCoroutine(this@MainViewModel).run(this) }
    }

    /** Fetches the server list for a new session. */
    fun startSession(tag: String, force: Boolean, id: String) {
        if (isLoadingServer && !force) return
        isLoadingServer = true
        isRequesting = true
        sessionId = id
        if (sessionUuid == null) sessionUuid = UUID.randomUUID().toString()
        viewModelScope.launch(GetServerErrorHandler(this)) { getServerCoroutine(this@MainViewModel, tag) }
    }

    /** Decrypts the config of [server] and hands it to the VPN core. */
    fun startSession(server: ServerData, connect: Boolean, test: Boolean, tag: String) {
        lastError = tag
        selectServer(server)
        viewModelScope.launch(SessionExceptionHandler(this)) {
            try {
                AddV2rayCoroutine(this@MainViewModel, server).run()
            } catch (e: Exception) {
                ErrorLogger.log(e)
                isPaused = false
                setState(ViewState.Failed(server.type ?: "v2ray"))
            }
        }
    }

    fun selectServer(server: ServerData) {
        currentConfigView.value = server
        preferences.setActiveServer(server)
    }

    /** The server list: sorted, grouped by name for the sheet, the current one kept. */
    fun updateServers(list: List<V2rayConfig>?) {
        isLoadingServer = false
        isRequesting = false
        val sorted = list?.sortedWith(ItemComparator())?.sortedWith(ProfileNameComparator(this))
        serverList.value = sorted
        val groups = sorted.orEmpty().groupBy { it.name ?: "" }.map { (name, configs) ->
            V2rayAdapterModel(configs, name, configs.first().flag ?: "")
        }
        serversView.value = if (sorted == null) null else groups
        v2rayList.value = groups.flatMap { model ->
            listOf(V2rayItem.Parent(model, false)) + model.v2ray.map { V2rayItem.Child(it) }
        }
        if (currentConfigView.value == null) currentConfigView.value = preferences.getCurrentServer() ?: sorted?.firstOrNull()
    }

    /** Selects the first server named [name], or fetches the list when none is known. */
    fun loadData(name: String) {
        val server = serverList.value?.firstOrNull { it.name == name }
        if (server != null) selectServer(server)
        else startSession("loadData", true, preferences.getServerId().toString())
    }

    fun registerFcm(fcmToken: String) {
        token.value = fcmToken
        viewModelScope.launch(SilentCoroutineExceptionHandler(CoroutineExceptionHandler)) {
            RegisterFcmCoroutine(this@MainViewModel, fcmToken).run()
        }
    }

    /** Reports an IP change of the device. */
    fun vpnIp(oldIp: String, newIp: String, deviceId: String) {
        viewModelScope.launch(SilentCoroutineExceptionHandler(CoroutineExceptionHandler)) {
            DeviceUpdateCollector(this@MainViewModel, UpdateDeviceReq(oldIp, newIp, Build.MODEL))
        }
    }

    fun applyBaseUrl(reload: Boolean, reset: Boolean, location: String) {
        preferences.setBaseUrl(location)
        viewModelScope.launch(SilentCoroutineExceptionHandler(CoroutineExceptionHandler)) { addBaseUrlCoroutine(this@MainViewModel) }
        if (reload) reconnect(reset)
    }

    /** The network came back: the IP is looked up again unless a tunnel runs. */
    fun checkConnection(force: Boolean) {
        if (!force && isConnected.value == true) return
        viewModelScope.launch(Ipb1ExceptionHandler(true, this)) {
            InternalIpLaunchSafelyCoroutine(this@MainViewModel, true, false).invoke(this)
        }
    }

    fun refreshConfigs() {
        viewModelScope.launch(SilentCoroutineExceptionHandler(CoroutineExceptionHandler)) { SetTokenCollector(this@MainViewModel).run() }
    }

    fun resetFlagAfterDelay() {
        isLoadingServer = false
        isRequesting = false
        jobs.add(viewModelScope.launch { ResetFlagDelay(this@MainViewModel).run() })
    }

    fun setState(state: ViewState?) {
        isConnected.value = state is ViewState.Connected || state is ViewState.FullConnected
        connectionStateView.value = state
    }

    fun state(state: ViewState) = setState(state)

    /** Stores the session's connection state: connected or not. */
    fun updateConnectionState(connected: Boolean, reload: Boolean, noBlock: Boolean) {
        tunnelRunning.value = connected
        isEnabled.value = connected
        preferences.setConnected(connected)
        if (!connected) {
            isDisconnecting = false
            if (!noBlock) setState(ViewState.Disconnected("v2ray"))
        }
        if (reload) reconnect("reload")
    }

    fun setConnecting(value: Boolean) {
        connecting.value = value
    }

    fun setPaused(value: Boolean) {
        isPaused = value
    }

    fun setLocked(value: Boolean) {
        isLocked = value
    }

    fun disableSwipe(value: Boolean) {
        isBusy.value = value
    }

    /** Stores the maintenance wait before the next start. */
    fun set(waitMillis: String) {
        preferences.setRetryDelay(waitMillis.toLong())
    }

    fun cancelTask(tag: String) {
        lastError = tag
        retryJob?.cancel()
        retryJob = null
    }

    fun handleError(error: Throwable) {
        ErrorLogger.log(error)
        setLoading(false)
        errorEvent.value = error
        if (error.message?.contains("please") == true) commandEvent.value = error
    }

    fun reportState(tag: String) = logEvent(tag)

    fun reportTimeout(tag: String) = logEvent("timeout $tag")

    fun logEvent(event: String) {
        lastError = event
        ErrorLogger.log(Throwable(event))
    }

    companion object {
        @JvmStatic fun deviceId(viewModel: MainViewModel): String = viewModel.application.getAndroidId()

        /** True when the last server request failed and this one repeats it. */
        @JvmStatic fun isRetry(viewModel: MainViewModel): Boolean = viewModel.retryCount > 0

        @JvmStatic fun getInstallerPackage(viewModel: MainViewModel) = viewModel.getInstallerPackage()

        @JvmStatic fun hasServers(viewModel: MainViewModel) = viewModel.hasServers()

        @JvmStatic fun resetLoading(viewModel: MainViewModel) {
            viewModel.retryCount++
            viewModel.isBusy.value = false
        }

        @JvmStatic fun handleError(viewModel: MainViewModel, error: Throwable) = viewModel.handleError(error)

        /** Asks for the plan again a little later. */
        @JvmStatic fun retryConnect(viewModel: MainViewModel) {
            if (viewModel.retryCount++ > 3) return
            viewModel.viewModelScope.launch(SilentCoroutineExceptionHandler(CoroutineExceptionHandler)) {
                delay(5000L)
                loginPlanCoroutine(viewModel)
            }
        }
    }

    fun hasServers() = !serverList.value.isNullOrEmpty()

    fun getInstallerPackage(): String =
        if (Build.VERSION.SDK_INT >= 30) application.packageManager.getInstallSourceInfo(application.packageName).installingPackageName ?: ""
        else @Suppress("DEPRECATION") application.packageManager.getInstallerPackageName(application.packageName) ?: ""
}

/** Collects the app config: a success goes to the screen, a failure to appConfigFailure. */
internal class AppConfigResultCollector(private val viewModel: MainViewModel) : FlowCollector<NetworkResult<GetConfigRes>> {
    override suspend fun emit(value: NetworkResult<GetConfigRes>) {
        when (value) {
            is DataResult -> viewModel.onAppConfig(value.data)
            is ErrorResult -> {
                viewModel.setLoading(false)
                viewModel.appConfigFailure.value = value.error
            }
            else -> {}
        }
    }
}
