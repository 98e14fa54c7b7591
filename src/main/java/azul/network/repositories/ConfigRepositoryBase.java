package azul.network.repositories;

import android.content.Context;

import fcm.RegisterFcmRequest;
import app.billing.ActivatePlanReq;
import app.device.GetActiveDevice;
import app.device.UpdateDeviceReq;
import app.network.ApiService;
import config.ConfigRequest;
import app.v2ray.GetServerReq;
import azul.azul.ui.azul.ui.SendCommentCoroutine;
import azul.base.CipherUtilsKt;
import azul.checker.NetworkInfoKt;
import azul.network.base.BaseRepository;
import azul.ui.homei.ActMaRrCollector;
import azul.ui.homei.ActivePlanCollector;
import azul.ui.homei.AddBaseUrlCoroutine;
import azul.ui.homei.AppConfigCollector;
import azul.ui.homei.CheckInCollector;
import azul.ui.homei.DeviceUpdateCollector;
import azul.ui.homei.GetServerCoroutine;
import azul.ui.homei.GetUserUsageCollector;
import azul.ui.homei.InternalIpCoroutine;
import azul.ui.homei.InternalIpLaunchSafelyCoroutine;
import azul.ui.homei.InternalIpMLaunchSafelyCoroutine;
import azul.ui.homei.IpACoroutine;
import azul.ui.homei.LoginPlanCollector;
import azul.ui.homei.RegisterFcmCoroutine;
import azul.ui.homei.SetTokenCollector;
import azul.ui.login.ActivePlanLoader;
import geo.IpResponse;
import log.AddLogRequest;
import comment.CommentRequest;
import model.GlobalReq;
import prefs.PreferenceStore;
import kotlinx.coroutines.flow.Flow;
import baseurl.BaseUrlRequest;
import ads.AdReportEvent;
import usage.PingRequest;
import usage.UserUsageRequest;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Locale;

/**
 * This is the contract for config, plan, device, log, IP and ping calls. The lambda or collector
 * argument each method takes comes after its request.
 */
public abstract class ConfigRepositoryBase extends BaseRepository {
    public abstract Flow activatePlan(ActivatePlanReq activatePlanReq, ActivePlanLoader activePlanLoader);

    public abstract Flow activateRecord(GetActiveDevice getActiveDevice, ActivePlanCollector activePlanCollector);

    public abstract Flow addLog(GetActiveDevice getActiveDevice, SuspendLambda suspendLambda);

    public abstract Flow addLogDetails(AddLogRequest addLogRequest, SuspendLambda suspendLambda);

    public abstract Flow checkIn(CheckInCollector checkInCollector);

    public abstract Flow checkInternalIp(InternalIpLaunchSafelyCoroutine internalIpLaunchSafelyCoroutine);

    public abstract Flow checkInternalIpM(InternalIpMLaunchSafelyCoroutine internalIpMLaunchSafelyCoroutine);

    public abstract Flow checkInternalIpMd(InternalIpCoroutine internalIpCoroutine);

    public abstract Flow checkIp(IpACoroutine ipACoroutine);

    public abstract Flow getAppConfig(ConfigRequest configRequest, AppConfigCollector appConfigCollector);

    /**
     * The declared order is first, third, fourth, second. The shown implementation passes them to
     * GetServerReq as first, second, third, fourth, so swapped arguments compile silently.
     */
    public abstract Flow getConfig(Integer number, Boolean flag, String token, String extra, String firstField, String thirdField, String fourthField, String secondField, boolean enabled, GetServerCoroutine getServerCoroutine);

    public abstract Flow getPing(GetUserUsageCollector getUserUsageCollector);

    public abstract Flow getPlan(LoginPlanCollector loginPlanCollector);

    public abstract Flow getUserUsage(UserUsageRequest userUsageRequest, Continuation continuation);

    public abstract Flow logAdEvent(AdReportEvent adReportEvent, SuspendLambda suspendLambda);

    public abstract Flow ping(Continuation continuation);

    public abstract Flow registerFcm(RegisterFcmRequest registerFcmRequest, RegisterFcmCoroutine registerFcmCoroutine);

    public abstract Flow sendComment(CommentRequest commentRequest, SendCommentCoroutine sendCommentCoroutine);

    public abstract Flow setToken(SetTokenCollector setTokenCollector);

    public abstract Flow updateDevice(UpdateDeviceReq updateDeviceReq, DeviceUpdateCollector deviceUpdateCollector);

    public abstract Flow updateServer(server.ConfigRequest configRequest, ActMaRrCollector actMaRrCollector);

    public abstract Flow updateServerSettings(BaseUrlRequest baseUrlRequest, AddBaseUrlCoroutine addBaseUrlCoroutine);

    /**
     * Every call in this class is wrapped in safeApiCallWithState and returns its Flow. Requests
     * passed in are changed in place, so a caller that reuses a request object sees the endpoint
     * and language set here.
     */
    public static final class ConfigRepositoryImpl extends ConfigRepositoryBase {
        public final ApiService api;
        public final Context context;
        public final PreferenceStore session;

        public ConfigRepositoryImpl(ApiService apiService, Context context, PreferenceStore preferenceStore) {
            this.api = apiService;
            this.context = context;
            this.session = preferenceStore;
        }

        @Override
        public Flow activatePlan(ActivatePlanReq activatePlanReq, ActivePlanLoader activePlanLoader) {
            // The endpoint and language are stamped before the block is built, so the request the
            // block holds already carries them.
            activatePlanReq.setMethod("servers/public/auth/activateplanv2");
            activatePlanReq.setLanguageCode(Locale.getDefault().getLanguage());
            return BaseRepository.safeApiCallWithState(new ActivatePlanBlock(this, activatePlanReq, null));
        }

        @Override
        public Flow activateRecord(GetActiveDevice getActiveDevice, ActivePlanCollector activePlanCollector) {
            // No endpoint or language is stamped here, unlike addLog. The request goes out with
            // whatever the caller set.
            return BaseRepository.safeApiCallWithState(new ConfigActivateRecordLambda(this, getActiveDevice, null));
        }

        @Override
        public Flow addLog(GetActiveDevice getActiveDevice, SuspendLambda suspendLambda) {
            // addLog and addLogDetails use the same addlogv9 path with different request types.
            // Change both together if the path moves.
            getActiveDevice.setDefaultEndpoint("servers/public/addlogv9");
            getActiveDevice.setLanguageCode(Locale.getDefault().getLanguage());
            return BaseRepository.safeApiCallWithState(new ActiveDeviceBlock(this, getActiveDevice, null));
        }

        @Override
        public Flow addLogDetails(AddLogRequest addLogRequest, SuspendLambda suspendLambda) {
            addLogRequest.setMethod("servers/public/addlogv9");
            addLogRequest.setLanguageCode(Locale.getDefault().getLanguage());
            return BaseRepository.safeApiCallWithState(new AddLogLambda(this, addLogRequest, null));
        }

        @Override
        public Flow checkIn(CheckInCollector checkInCollector) {
            return BaseRepository.safeApiCallWithState(new CheckInContinuation(this, null));
        }

        @Override
        public Flow checkIp(IpACoroutine ipACoroutine) {
            return BaseRepository.safeApiCallWithState(new CheckIpContinuation(this, null));
        }

        @Override
        public Flow sendComment(CommentRequest commentRequest, SendCommentCoroutine sendCommentCoroutine) {
            return BaseRepository.safeApiCallWithState(new CommentContinuation(this, commentRequest, null));
        }

        @Override
        public Flow updateServer(server.ConfigRequest configRequest, ActMaRrCollector actMaRrCollector) {
            // this request type exposes its method and language as plain fields
            configRequest.method = "servers/public/updateserver";
            configRequest.languageCode = Locale.getDefault().getLanguage();
            return BaseRepository.safeApiCallWithState(new UpdateServerBlock(this, configRequest, null));
        }

        @Override
        public Flow updateServerSettings(BaseUrlRequest baseUrlRequest, AddBaseUrlCoroutine addBaseUrlCoroutine) {
            // This is the same path as updateServer but with a different request type. Keep the
            // two in step.
            baseUrlRequest.setMethod("servers/public/updateserver");
            baseUrlRequest.setLanguageCode(Locale.getDefault().getLanguage());
            return BaseRepository.safeApiCallWithState(new ConfigAddBaseUrlLambda(this, baseUrlRequest, null));
        }

        @Override
        public Flow getAppConfig(ConfigRequest configRequest, AppConfigCollector appConfigCollector) {
            String language = Locale.getDefault().getLanguage();
            String androidId = CipherUtilsKt.getAndroidId(this.context);
            // copy of the request with the fixed number, device id and language filled in
            ConfigRequest request = ConfigRequest.copy$default(configRequest, new Integer(7000926), androidId, null, language, 107);
            return BaseRepository.safeApiCallWithState(new ConfigGetConfigLambda(this, request, null));
        }

        @Override
        public Flow checkInternalIp(InternalIpLaunchSafelyCoroutine internalIpLaunchSafelyCoroutine) {
            return BaseRepository.safeApiCallWithState(new ConfigInternalIpLambda(this, null));
        }

        @Override
        public Flow checkInternalIpM(InternalIpMLaunchSafelyCoroutine internalIpMLaunchSafelyCoroutine) {
            return BaseRepository.safeApiCallWithState(new ConfigInternalIpMLambda(this, null));
        }

        @Override
        public Flow checkInternalIpMd(InternalIpCoroutine internalIpCoroutine) {
            return BaseRepository.safeApiCallWithState(new ConfigInternalIpMDLambda(this, null));
        }

        @Override
        public Flow logAdEvent(AdReportEvent adReportEvent, SuspendLambda suspendLambda) {
            // Only the endpoint is set here; unlike the other calls, no language code is added.
            adReportEvent.setMethod("servers/public/ertreerfsefwe");
            return BaseRepository.safeApiCallWithState(new AdLogLambda(this, adReportEvent, null));
        }

        @Override
        public Flow ping(Continuation continuation) {
            return BaseRepository.safeApiCallWithState(new ConfigPingBlock(this, null));
        }

        @Override
        public Flow getPlan(LoginPlanCollector loginPlanCollector) {
            // This is built the same way as AuthRepositoryImpl.getPlan with the same path. Keep
            // the two in step.
            ConfigRequest configRequest = new ConfigRequest(null, null, null, null, null, 1023);
            configRequest.useGetPlanMethod("servers/public/getplanv2");
            configRequest.setLanguageCode(Locale.getDefault().getLanguage());
            // The user id is the device's Android ID, not an account id.
            configRequest.setUserId(CipherUtilsKt.getAndroidId(this.context));
            return BaseRepository.safeApiCallWithState(new ConfigPlanBlock(this, configRequest, null));
        }

        @Override
        public Flow getConfig(Integer number, Boolean flag, String token, String extra, String firstField, String thirdField, String fourthField, String secondField, boolean enabled, GetServerCoroutine getServerCoroutine) {
            Context context = this.context;
            PreferenceStore preferenceStore = this.session;
            String networkSummary = NetworkInfoKt.getNetworkSummary(context, preferenceStore);
            IpResponse ipResponse = preferenceStore.getIpResponse();
            // query is null when no IP response is stored yet. The request is then sent without
            // it.
            String query = ipResponse != null ? ipResponse.getQuery() : null;
            String androidId = CipherUtilsKt.getAndroidId(context);
            // Only the encrypted token goes into the request; this method never puts the raw token
            // there.
            String encryptedToken = CipherUtilsKt.encryptWithDeviceKey(context, token);
            // Field order here differs from this method's parameter order; see the declaration
            // note.
            GetServerReq getServerReq = new GetServerReq(networkSummary, query, new Integer(7000926), number, androidId, flag, encryptedToken, firstField, secondField, thirdField, fourthField, enabled);
            getServerReq.useConfigV4Method("servers/public/configv4");
            getServerReq.setLanguageCode(Locale.getDefault().getLanguage());
            // extra is not put in the request. It is passed to the block on its own, and the block
            // takes the request before the repository.
            return BaseRepository.safeApiCallWithState(new ConfigServersBlock(getServerReq, this, extra, null));
        }

        @Override
        public Flow getPing(GetUserUsageCollector getUserUsageCollector) {
            // All fields start null; only the endpoint and language are filled in before sending.
            PingRequest pingRequest = new PingRequest(null, null, null);
            pingRequest.setMethod("servers/public/getping");
            pingRequest.setLanguageCode(Locale.getDefault().getLanguage());
            return BaseRepository.safeApiCallWithState(new UserUsageRequestBlock(this, pingRequest, null));
        }

        @Override
        public Flow registerFcm(RegisterFcmRequest registerFcmRequest, RegisterFcmCoroutine registerFcmCoroutine) {
            // The request is sent as given; no endpoint or language is stamped here.
            return BaseRepository.safeApiCallWithState(new RegisterFcmBlock(this, registerFcmRequest, null));
        }

        @Override
        public Flow setToken(SetTokenCollector setTokenCollector) {
            // The request carries only the endpoint and language. The constructor argument is
            // zero.
            GlobalReq globalReq = new GlobalReq(0);
            globalReq.setMethod("servers/public/sijikmaawq");
            globalReq.setLanguageCode(Locale.getDefault().getLanguage());
            return BaseRepository.safeApiCallWithState(new SetTokenBlock(this, globalReq, null));
        }

        @Override
        public Flow updateDevice(UpdateDeviceReq updateDeviceReq, DeviceUpdateCollector deviceUpdateCollector) {
            updateDeviceReq.setDefaultEndpoint("servers/public/updatedevice");
            updateDeviceReq.setLanguageCode(Locale.getDefault().getLanguage());
            return BaseRepository.safeApiCallWithState(new UpdateDeviceBlock(this, updateDeviceReq, null));
        }

        @Override
        public Flow getUserUsage(UserUsageRequest userUsageRequest, Continuation continuation) {
            // The request is sent as given; no endpoint or language is stamped here.
            return BaseRepository.safeApiCallWithState(new UserUsageSafeCall(this, userUsageRequest, null));
        }
    }
}
