/*
 * Sends the app's configuration, server, device, logging, ad and usage requests.
 * ConfigRepositoryImpl mostly writes an endpoint path and the default locale's language onto a
 * request, then hands a call block holding this repository and the request to
 * BaseRepository.safeApiCallWithState and returns the resulting Flow. Some methods skip that step
 * and pass the request as given. getServer and getAppConfig assemble their requests from the
 * Android ID, the network summary and the IP lookup kept in the PreferenceStore. The base class
 * adds overloads that route log and ad calls to the abstract methods by argument type.
 */
package azul.network.repositories;

import android.content.Context;

import fcm.RegisterFcmRequest;
import app.billing.ActivatePlanReq;
import app.device.GetActiveDevice;
import app.device.UpdateDeviceReq;
import app.network.ApiService;
import app.v2ray.ConfigRequest;
import app.v2ray.GetServerReq;
import azul.base.CipherUtilsKt;
import azul.checker.NetworkInfoKt;
import azul.network.base.BaseRepository;
import geo.IpResponse;
import log.AddLogRequest;
import request.CommentRequest;
import model.GlobalReq;
import prefs.PreferenceStore;
import kotlinx.coroutines.flow.Flow;
import baseurl.BaseUrlRequest;
import ads.AdReportEvent;
import usage.UsageRequest;

import java.util.Locale;

public abstract class ConfigRepositoryBase extends BaseRepository {
    public abstract Flow activatePlan(ActivatePlanReq activatePlanReq);

    public abstract Flow getActiveDevice(GetActiveDevice getActiveDevice);

    /**
     * Overloaded by parameter type: this one takes a GetActiveDevice, while the concrete addLog
     * below takes an AddLogRequest.
     */
    public abstract Flow addLog(GetActiveDevice getActiveDevice);

    public abstract Flow addLogDetails(AddLogRequest addLogRequest);

    public abstract Flow getCheckIn();

    public abstract Flow observeServers();

    public abstract Flow observeServersM();

    public abstract Flow fetchInternalIp();

    public abstract Flow fetchIpA();

    public abstract Flow getAppConfig(ConfigRequest configRequest);

    /**
     * The parameter order is firstField, thirdField, fourthField, secondField. The implementation
     * puts them into the request in order first, second, third, fourth, so callers must pass them
     * in this order.
     */
    public abstract Flow getServer(Integer number, Boolean flag, String token, String extra, String firstField, String thirdField, String fourthField, String secondField, boolean enabled);

    public abstract Flow getPing();

    public abstract Flow getPlan();

    public abstract Flow sendUserUsage(UsageRequest userUsageRequest);

    public abstract Flow reportAdEvent(AdReportEvent adReportEvent);

    public abstract Flow ping();

    public abstract Flow registerFcm(RegisterFcmRequest registerFcmRequest);

    public abstract Flow sendComment(CommentRequest commentRequest);

    public abstract Flow fetchToken();

    public abstract Flow updateDevice(UpdateDeviceReq updateDeviceReq);

    public abstract Flow updateServer(ConfigRequest configRequest);

    public abstract Flow updateServerSettings(BaseUrlRequest baseUrlRequest);

    // Callers also log through addLog with a log request, and report ad loads under these names.
    public Flow addLog(AddLogRequest addLogRequest) { return addLogDetails(addLogRequest); }

    /**
     * Overload resolution picks this only for an AdReportEvent argument. An AddLogRequest reaches
     * the abstract addLogDetails instead, and in ConfigRepositoryImpl the two end up on different
     * endpoint paths.
     */
    public Flow addLogDetails(AdReportEvent adReportEvent) { return reportAdEvent(adReportEvent); }

    /**
     * Does the same forwarding as the overload above, under a name that has no overload.
     */
    public Flow reportEvent(AdReportEvent adReportEvent) { return reportAdEvent(adReportEvent); }

    /**
     * Each method builds or stamps one request and wraps one call block. The fields are set in the
     * constructor and only read afterwards.
     */
    public static final class ConfigRepositoryImpl extends ConfigRepositoryBase {
        public final ApiService api;
        public final Context context;
        /**
         * getServer reads this for the stored IP lookup and passes it with the context to build
         * the network summary.
         */
        public final PreferenceStore session;

        public ConfigRepositoryImpl(ApiService apiService, Context context, PreferenceStore preferenceStore) {
            this.api = apiService;
            this.context = context;
            this.session = preferenceStore;
        }

        @Override
        public Flow activatePlan(ActivatePlanReq activatePlanReq) {
            // The values are written into the caller's object, so the endpoint and language stay
            // on it after the call.
            activatePlanReq.setMethod("servers/public/auth/activateplanv2");
            activatePlanReq.setLanguageCode(Locale.getDefault().getLanguage());
            return BaseRepository.safeApiCallWithState(new ActivatePlanBlock(this, activatePlanReq));
        }

        @Override
        public Flow getActiveDevice(GetActiveDevice getActiveDevice) {
            // Unlike most methods here, no endpoint or language is set, so the request reaches the
            // lambda exactly as the caller built it.
            return BaseRepository.safeApiCallWithState(c -> ConfigActivateRecordLambdaKt.ConfigActivateRecordLambda(this, getActiveDevice, c));
        }

        @Override
        public Flow addLog(GetActiveDevice getActiveDevice) {
            // This uses setDefaultEndpoint rather than setMethod, but targets the same addlogv9
            // path as addLogDetails below.
            getActiveDevice.setDefaultEndpoint("servers/public/addlogv9");
            getActiveDevice.setLanguageCode(Locale.getDefault().getLanguage());
            return BaseRepository.safeApiCallWithState(new ActiveDeviceBlock(this, getActiveDevice));
        }

        @Override
        public Flow addLogDetails(AddLogRequest addLogRequest) {
            addLogRequest.setMethod("servers/public/addlogv9");
            addLogRequest.setLanguageCode(Locale.getDefault().getLanguage());
            // A new AddLogLambda is created each time the block runs, so a re-run does not reuse
            // an earlier instance.
            return BaseRepository.safeApiCallWithState(c -> new AddLogLambda(this, addLogRequest).invoke(c));
        }

        @Override
        public Flow getCheckIn() {
            // Check-in, fetchIpA and sendComment set no endpoint or language here. Their helpers
            // get this repository, the continuation and, for comments, the request.
            return BaseRepository.safeApiCallWithState(c -> CheckInContinuationKt.runCheckIn(this, c));
        }

        @Override
        public Flow fetchIpA() {
            return BaseRepository.safeApiCallWithState(c -> CheckIpContinuationKt.runCheckIp(this, c));
        }

        @Override
        public Flow sendComment(CommentRequest commentRequest) {
            return BaseRepository.safeApiCallWithState(c -> CommentContinuationKt.runComment(this, commentRequest, c));
        }

        @Override
        public Flow updateServer(ConfigRequest configRequest) {
            // this request type exposes its method and language as plain fields
            configRequest.method = "servers/public/updateserver";
            // The path is the same as in updateServerSettings, which sets it through setters on a
            // BaseUrlRequest instead.
            configRequest.languageCode = Locale.getDefault().getLanguage();
            return BaseRepository.safeApiCallWithState(c -> ConfigActMaRrLambdaKt.ConfigActMaRrLambda(this, configRequest, c));
        }

        @Override
        public Flow updateServerSettings(BaseUrlRequest baseUrlRequest) {
            baseUrlRequest.setMethod("servers/public/updateserver");
            baseUrlRequest.setLanguageCode(Locale.getDefault().getLanguage());
            return BaseRepository.safeApiCallWithState(c -> ConfigAddBaseUrlLambdaKt.ConfigAddBaseUrlLambda(this, baseUrlRequest, c));
        }

        @Override
        public Flow getAppConfig(ConfigRequest configRequest) {
            // The language and device id are read before the copy so both go into the new request.
            // This method calls no setter on the caller's request.
            String language = Locale.getDefault().getLanguage();
            String androidId = CipherUtilsKt.getAndroidId(this.context);
            // copy of the request with the fixed number, device id and language filled in
            ConfigRequest request = configRequest.copy(configRequest.getIsp(), configRequest.getIp(), 7000926, configRequest.getCheckForce(), androidId, configRequest.getCountry(), configRequest.getCheckVersion(), configRequest.getType(), null, language, configRequest.getInstaller(), configRequest.getHasServers());
            // The lambda captures only the copy. In the copy the third argument is 7000926 and the
            // ninth is null, whatever the caller's request held there.
            return BaseRepository.safeApiCallWithState(c -> ConfigGetConfigLambdaKt.ConfigGetConfigLambda(this, request, c));
        }

        @Override
        public Flow observeServers() {
            // The three observer and internal-IP methods take no request; each only hands this
            // repository and the continuation to its own lambda helper.
            return BaseRepository.safeApiCallWithState(c -> ConfigInternalIpLambdaKt.ConfigInternalIpLambda(this, c));
        }

        @Override
        public Flow observeServersM() {
            return BaseRepository.safeApiCallWithState(c -> ConfigInternalIpMLambdaKt.ConfigInternalIpMLambda(this, c));
        }

        @Override
        public Flow fetchInternalIp() {
            return BaseRepository.safeApiCallWithState(c -> ConfigInternalIpMDLambdaKt.ConfigInternalIpMDLambda(this, c));
        }

        @Override
        public Flow reportAdEvent(AdReportEvent adReportEvent) {
            // Only the path is set; unlike the sibling methods, no language code is written onto
            // this request.
            adReportEvent.setMethod("servers/public/ertreerfsefwe");
            return BaseRepository.safeApiCallWithState(c -> new AdLogLambda(this, adReportEvent).invoke(c));
        }

        @Override
        public Flow ping() {
            // This takes no request at all; ConfigPingBlock receives only this repository.
            return BaseRepository.safeApiCallWithState(new ConfigPingBlock(this));
        }

        @Override
        public Flow getPlan() {
            // Built the same way as AuthRepositoryImpl.getPlan, with the same path and Android ID,
            // but run through ConfigPlanBlock.
            ConfigRequest configRequest = new ConfigRequest();
            configRequest.useGetPlanMethod("servers/public/getplanv2");
            configRequest.setLanguageCode(Locale.getDefault().getLanguage());
            configRequest.setUserId(CipherUtilsKt.getAndroidId(this.context));
            return BaseRepository.safeApiCallWithState(new ConfigPlanBlock(this, configRequest));
        }

        @Override
        public Flow getServer(Integer number, Boolean flag, String token, String extra, String firstField, String thirdField, String fourthField, String secondField, boolean enabled) {
            Context context = this.context;
            PreferenceStore preferenceStore = this.session;
            // The network summary, stored IP query and Android ID are gathered first. The query is
            // null when no IP lookup has been stored.
            String networkSummary = NetworkInfoKt.getNetworkSummary(context, preferenceStore);
            IpResponse ipResponse = preferenceStore.getIpResponse();
            String query = ipResponse != null ? ipResponse.getQuery() : null;
            String androidId = CipherUtilsKt.getAndroidId(context);
            // The token goes through encryptWithDeviceKey with the context before it enters the
            // request. The extra argument stays out of the request and is handed to
            // ConfigServersBlock.
            String encryptedToken = CipherUtilsKt.encryptWithDeviceKey(token, context);
            // The constructor takes the fields as first, second, third, fourth, while the method
            // receives them as first, third, fourth, second. For example, passing "a", "c", "d",
            // "b" yields fields a, b, c, d. The third argument is fixed at 7000926.
            GetServerReq getServerReq = new GetServerReq(networkSummary, query, new Integer(7000926), number, androidId, flag, encryptedToken, firstField, secondField, thirdField, fourthField, enabled);
            // The path is set through useConfigV4Method rather than setMethod.
            getServerReq.useConfigV4Method("servers/public/configv4");
            getServerReq.setLanguageCode(Locale.getDefault().getLanguage());
            return BaseRepository.safeApiCallWithState(new ConfigServersBlock(this, extra, getServerReq));
        }

        @Override
        public Flow getPing() {
            // A fresh UsageRequest carries the ping endpoint; sendUserUsage takes the same type
            // from callers.
            UsageRequest pingRequest = new UsageRequest();
            pingRequest.setMethod("servers/public/getping");
            pingRequest.setLanguageCode(Locale.getDefault().getLanguage());
            return BaseRepository.safeApiCallWithState(new UserUsageRequestBlock(this, pingRequest));
        }

        @Override
        public Flow registerFcm(RegisterFcmRequest registerFcmRequest) {
            // The FCM request is passed on as given, with no endpoint or language set here.
            return BaseRepository.safeApiCallWithState(new RegisterFcmBlock(this, registerFcmRequest));
        }

        @Override
        public Flow fetchToken() {
            // GlobalReq is built with 0 as its only argument, then given its path and language.
            GlobalReq globalReq = new GlobalReq(0);
            globalReq.setMethod("servers/public/sijikmaawq");
            globalReq.setLanguageCode(Locale.getDefault().getLanguage());
            return BaseRepository.safeApiCallWithState(new SetTokenBlock(this, globalReq));
        }

        @Override
        public Flow updateDevice(UpdateDeviceReq updateDeviceReq) {
            // Like addLog, this request type takes its path through setDefaultEndpoint.
            updateDeviceReq.setDefaultEndpoint("servers/public/updatedevice");
            updateDeviceReq.setLanguageCode(Locale.getDefault().getLanguage());
            return BaseRepository.safeApiCallWithState(new UpdateDeviceBlock(this, updateDeviceReq));
        }

        @Override
        public Flow sendUserUsage(UsageRequest userUsageRequest) {
            // No endpoint or language is set, and a new UserUsageSafeCall is made each time the
            // block runs.
            return BaseRepository.safeApiCallWithState(c -> new UserUsageSafeCall(this, userUsageRequest).invoke(c));
        }
    }
}
