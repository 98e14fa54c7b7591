package app.network;

import Ga.a_2;
import Ga.f_2;
import Ga.i_2;
import Ga.o_2;
import app.account.AccountState;
import app.ads.AdReportEvent;
import app.baseurl.BaseUrlRequest;
import app.billing.ActivatePlanReq;
import app.comment.DeviceCommentRequest;
import app.connection.ConnectionRequest;
import app.credentials.CredentialsRequest;
import app.device.ActiveDeviceRes;
import app.device.GetActiveDevice;
import app.device.UpdateDeviceReq;
import app.fcm.FcmTokenRequest;
import app.feedback.FeedbackRequest;
import log.AddLogRequest;
import app.model.LoginRequest;
import app.model.LoginRes;
import app.network.annotation.ApiRoute;
import app.network.annotation.AuthHeaders;
import app.network.annotation.ConnectivityCheck;
import app.network.annotation.DefaultHeaders;
import app.network.annotation.Protected;
import app.status.ServerStatusRequest;
import app.usage.ReportRequest;
import app.usage.UsageRequest;
import app.v2ray.ConfigRequest;
import app.v2ray.GetConfigRes;
import app.v2ray.GetPlanRes;
import app.v2ray.GetServerReq;
import app.v2ray.ServerListResponse;
import auth.ForgetPasswordRequest;
import azul.network.base.BaseRes;
import geo.IpResponse;
import kotlin.coroutines.Continuation;
import okhttp3.ResponseBody;

/**
 * Every method takes a Continuation, so Kotlin sees each one as a suspend function.
 */
public interface ApiService {

    /**
     * Every relative path shares the servers/public/ prefix. Keep the path strings exactly as the
     * server expects them.
     */
    @o_2("servers/public/kkdookjfjpdu")
    @ApiRoute(isV = false)
    @DefaultHeaders
    Object submitReport(@a_2 ReportRequest request, Continuation<? super BaseRes<Object>> cont);

    @o_2("servers/public/activatedevice")
    @ApiRoute(isV = false)
    @DefaultHeaders
    Object activateDevice(@a_2 GetActiveDevice request, Continuation<? super BaseRes<ActiveDeviceRes>> cont);

    @o_2("servers/public/updatedevice")
    @ApiRoute(isV = false)
    @DefaultHeaders
    Object updateDevice(@a_2 UpdateDeviceReq request, Continuation<? super BaseRes<Boolean>> cont);

    @o_2("servers/public/addlogv9")
    @ApiRoute(isV = false)
    @DefaultHeaders
    Object addLog(@a_2 AddLogRequest request, Continuation<? super BaseRes<Boolean>> cont);

    @o_2("servers/public/12026sthrjppprrr")
    @ApiRoute(isV = true)
    @DefaultHeaders
    @Protected
    Object sendTokenRequest(@i_2("token") String token, @a_2 GetServerReq request, Continuation<? super BaseRes<ServerListResponse>> cont);

    /**
     * Absolute URLs, unlike the relative paths elsewhere. These methods carry no ApiRoute or
     * header annotations.
     */
    @f_2("http://ip-api.com/json")
    Object fetchGeoIp(Continuation<? super IpResponse> cont);

    @f_2("http://ir.backend.example/ip")
    Object fetchIrIp(Continuation<? super IpResponse> cont);

    @f_2("http://out.backend.example/ip")
    Object fetchOutIp(Continuation<? super IpResponse> cont);

    /**
     * Only endpoint marked ConnectivityCheck. It returns the raw ResponseBody rather than a parsed
     * model.
     */
    @f_2("www.google.com")
    @DefaultHeaders
    @ConnectivityCheck
    Object fetchPublicIp(Continuation<? super ResponseBody> cont);

    @o_2("servers/public/auth/logoutv2")
    @ApiRoute(isV = false)
    @DefaultHeaders
    Object logout(@a_2 ConfigRequest request, Continuation<? super BaseRes<Boolean>> cont);

    /**
     * Register, login, activate record and device comment use AuthHeaders instead of
     * DefaultHeaders.
     */
    @o_2("servers/public/auth/registerv3")
    @ApiRoute(isV = false)
    @AuthHeaders
    Object register(@a_2 CredentialsRequest request, Continuation<? super BaseRes<LoginRes>> cont);

    @o_2("servers/public/ertreerfsefwe")
    @ApiRoute(isV = false)
    @DefaultHeaders
    Object checkStatus(@a_2 AdReportEvent request, Continuation<? super BaseRes<Object>> cont);

    @o_2("servers/public/registerfcm")
    @ApiRoute(isV = false)
    @DefaultHeaders
    Object registerFcmToken(@a_2 FcmTokenRequest request, Continuation<? super BaseRes<Object>> cont);

    @o_2("servers/public/auth/forgetpasswordv2")
    @ApiRoute(isV = false)
    @DefaultHeaders
    Object forgetPassword(@a_2 ForgetPasswordRequest request, Continuation<? super BaseRes<Boolean>> cont);

    @o_2("servers/public/getactivaterecord")
    @ApiRoute(isV = false)
    @AuthHeaders
    Object getActivateRecord(@a_2 GetActiveDevice request, Continuation<? super BaseRes<GetPlanRes>> cont);

    @o_2("servers/public/kkdookjfjpda")
    @ApiRoute(isV = false)
    @DefaultHeaders
    Object submitData(@a_2 BaseUrlRequest request, Continuation<? super BaseRes<Object>> cont);

    @o_2("servers/public/serverstatus")
    @ApiRoute(isV = false)
    @DefaultHeaders
    Object getServerStatus(@a_2 ServerStatusRequest request, Continuation<? super BaseRes<Object>> cont);

    @o_2("servers/public/getplanv2")
    @ApiRoute(isV = false)
    @DefaultHeaders
    Object getPlan(@a_2 ConfigRequest request, Continuation<? super BaseRes<GetPlanRes>> cont);

    @o_2("servers/public/setfirstconnectionv3")
    @ApiRoute(isV = false)
    @DefaultHeaders
    Object setFirstConnection(@a_2 ConnectionRequest request, Continuation<? super BaseRes<Boolean>> cont);

    @o_2("servers/public/updateemailpassv2")
    @ApiRoute(isV = false)
    @DefaultHeaders
    Object updateEmailPassword(@a_2 CredentialsRequest request, Continuation<? super BaseRes<Boolean>> cont);

    /**
     * Takes no body and carries no header annotation, unlike its neighbours.
     */
    @o_2("servers/public/sijikmaawq")
    @ApiRoute(isV = false)
    Object pingServer(Continuation<? super BaseRes<Boolean>> cont);

    /**
     * Returns AccountState directly rather than wrapped in BaseRes.
     */
    @o_2("servers/public/getipstatus")
    @ApiRoute(isV = false)
    @DefaultHeaders
    Object getIpStatus(Continuation<? super AccountState> cont);

    /**
     * Besides sendTokenRequest, the only endpoint marked Protected.
     */
    @o_2("servers/public/jhjhriijdaa")
    @ApiRoute(isV = false)
    @DefaultHeaders
    @Protected
    Object sendFeedback(@a_2 FeedbackRequest request, Continuation<? super BaseRes<Boolean>> cont);

    @o_2("servers/public/auth/activateplanv2")
    @ApiRoute(isV = false)
    @DefaultHeaders
    Object activatePlan(@a_2 ActivatePlanReq request, Continuation<? super BaseRes<Boolean>> cont);

    /**
     * Unlike the other relative endpoints, this one uses f_2 rather than o_2 and sends no body.
     */
    @f_2("servers/public/getipaddress")
    @ApiRoute(isV = false)
    @DefaultHeaders
    Object getIpAddress(Continuation<? super IpResponse> cont);

    @o_2("servers/public/getuserusage")
    @ApiRoute(isV = false)
    @DefaultHeaders
    Object getUserUsage(@a_2 UsageRequest request, Continuation<? super BaseRes<Boolean>> cont);

    @o_2("servers/public/auth/loginv3")
    @ApiRoute(isV = false)
    @AuthHeaders
    Object login(@a_2 LoginRequest request, Continuation<? super BaseRes<LoginRes>> cont);

    @o_2("servers/public/devicecomment")
    @ApiRoute(isV = false)
    @AuthHeaders
    Object addDeviceComment(@a_2 DeviceCommentRequest request, Continuation<? super BaseRes<Boolean>> cont);

    @o_2("servers/public/resetconnectionv3")
    @ApiRoute(isV = false)
    @DefaultHeaders
    Object resetConnection(@a_2 ConnectionRequest request, Continuation<? super BaseRes<Boolean>> cont);

    @o_2("servers/public/configv4")
    @ApiRoute(isV = false)
    @DefaultHeaders
    Object fetchConfig(@a_2 ConfigRequest request, Continuation<? super BaseRes<GetConfigRes>> cont);
}
