/*
 * Declares the app's HTTP calls for Retrofit, each in the Java form of a Kotlin suspend function:
 * the trailing Continuation receives the decoded body, and the Object return carries the
 * suspension marker. Relative paths resolve against the Retrofit base URL, while the three
 * absolute http URLs bypass it. Most calls POST a request model and get a BaseRes envelope back.
 * Custom annotations mark the route variant (isV), the header set, Protected status and a
 * connectivity check.
 */
package app.network;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import account.AccountState;
import ads.AdReportEvent;
import baseurl.BaseUrlRequest;
import app.billing.ActivatePlanReq;
import request.CommentRequest;
import app.connection.ConnectionRequest;
import azul.network.models.register.RegisterReq;
import app.device.ActiveDeviceRes;
import app.device.GetActiveDevice;
import app.device.UpdateDeviceReq;
import fcm.RegisterFcmRequest;
import app.feedback.FeedbackRequest;
import log.AddLogRequest;
import model.LoginRequest;
import app.model.LoginRes;
import app.network.annotation.ApiRoute;
import app.network.annotation.AuthHeaders;
import app.network.annotation.ConnectivityCheck;
import app.network.annotation.DefaultHeaders;
import app.network.annotation.Protected;
import status.ServerStatusRequest;
import app.usage.ReportRequest;
import usage.UsageRequest;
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

public interface ApiService {

    /**
     * The result is BaseRes<Object>, so the envelope arrives with an untyped payload. submitData,
     * checkStatus, registerFcmToken and getServerStatus do the same.
     */
    @POST("servers/public/kkdookjfjpdu")
    @ApiRoute(isV = false)
    @DefaultHeaders
    Object submitReport(@Body ReportRequest request, Continuation<? super BaseRes<Object>> cont);

    /**
     * Shares the GetActiveDevice body with getActivateRecord, but uses the default header set and
     * yields ActiveDeviceRes instead of GetPlanRes.
     */
    @POST("servers/public/activatedevice")
    @ApiRoute(isV = false)
    @DefaultHeaders
    Object activateDevice(@Body GetActiveDevice request, Continuation<? super BaseRes<ActiveDeviceRes>> cont);

    @POST("servers/public/updatedevice")
    @ApiRoute(isV = false)
    @DefaultHeaders
    Object updateDevice(@Body UpdateDeviceReq request, Continuation<? super BaseRes<Boolean>> cont);

    @POST("servers/public/addlogv9")
    @ApiRoute(isV = false)
    @DefaultHeaders
    Object addLog(@Body AddLogRequest request, Continuation<? super BaseRes<Boolean>> cont);

    /**
     * The only route with isV = true. The token argument is sent as the request header named
     * token, alongside the default headers and the Protected mark it shares with sendFeedback.
     */
    @POST("servers/public/12026sthrjppprrr")
    @ApiRoute(isV = true)
    @DefaultHeaders
    @Protected
    Object sendTokenRequest(@Header("token") String token, @Body GetServerReq request, Continuation<? super BaseRes<ServerListResponse>> cont);

    /**
     * The URL is absolute, so Retrofit ignores the base URL. With no header or route annotations,
     * the JSON is decoded straight into IpResponse rather than a BaseRes, as in the next two
     * calls.
     */
    @GET("http://ip-api.com/json")
    Object fetchGeoIp(Continuation<? super IpResponse> cont);

    @GET("http://ir.backend.example/ip")
    Object fetchIrIp(Continuation<? super IpResponse> cont);

    @GET("http://out.backend.example/ip")
    Object fetchOutIp(Continuation<? super IpResponse> cont);

    /**
     * Yields the undecoded ResponseBody, which the caller has to close after reading. This is the
     * only call marked ConnectivityCheck.
     */
    @GET("www.google.com")
    @DefaultHeaders
    @ConnectivityCheck
    Object fetchPublicIp(Continuation<? super ResponseBody> cont);

    /**
     * ConfigRequest is also the body of getPlan and fetchConfig.
     */
    @POST("servers/public/auth/logoutv2")
    @ApiRoute(isV = false)
    @DefaultHeaders
    Object logout(@Body ConfigRequest request, Continuation<? super BaseRes<Boolean>> cont);

    /**
     * One of four calls using AuthHeaders instead of DefaultHeaders, with getActivateRecord, login
     * and addDeviceComment. It returns the same LoginRes as login.
     */
    @POST("servers/public/auth/registerv3")
    @ApiRoute(isV = false)
    @AuthHeaders
    Object register(@Body RegisterReq request, Continuation<? super BaseRes<LoginRes>> cont);

    @POST("servers/public/ertreerfsefwe")
    @ApiRoute(isV = false)
    @DefaultHeaders
    Object checkStatus(@Body AdReportEvent request, Continuation<? super BaseRes<Object>> cont);

    @POST("servers/public/registerfcm")
    @ApiRoute(isV = false)
    @DefaultHeaders
    Object registerFcmToken(@Body RegisterFcmRequest request, Continuation<? super BaseRes<Object>> cont);

    @POST("servers/public/auth/forgetpasswordv2")
    @ApiRoute(isV = false)
    @DefaultHeaders
    Object forgetPassword(@Body ForgetPasswordRequest request, Continuation<? super BaseRes<Boolean>> cont);

    @POST("servers/public/getactivaterecord")
    @ApiRoute(isV = false)
    @AuthHeaders
    Object getActivateRecord(@Body GetActiveDevice request, Continuation<? super BaseRes<GetPlanRes>> cont);

    @POST("servers/public/kkdookjfjpda")
    @ApiRoute(isV = false)
    @DefaultHeaders
    Object submitData(@Body BaseUrlRequest request, Continuation<? super BaseRes<Object>> cont);

    @POST("servers/public/serverstatus")
    @ApiRoute(isV = false)
    @DefaultHeaders
    Object getServerStatus(@Body ServerStatusRequest request, Continuation<? super BaseRes<Object>> cont);

    @POST("servers/public/getplanv2")
    @ApiRoute(isV = false)
    @DefaultHeaders
    Object getPlan(@Body ConfigRequest request, Continuation<? super BaseRes<GetPlanRes>> cont);

    /**
     * setFirstConnection and resetConnection send the same ConnectionRequest body.
     */
    @POST("servers/public/setfirstconnectionv3")
    @ApiRoute(isV = false)
    @DefaultHeaders
    Object setFirstConnection(@Body ConnectionRequest request, Continuation<? super BaseRes<Boolean>> cont);

    /**
     * Reuses the RegisterReq body from register but returns only a Boolean result.
     */
    @POST("servers/public/updateemailpassv2")
    @ApiRoute(isV = false)
    @DefaultHeaders
    Object updateEmailPassword(@Body RegisterReq request, Continuation<? super BaseRes<Boolean>> cont);

    /**
     * A POST with no body parameter and no header annotation, only the route mark, so Retrofit
     * sends an empty body.
     */
    @POST("servers/public/sijikmaawq")
    @ApiRoute(isV = false)
    Object pingServer(Continuation<? super BaseRes<Boolean>> cont);

    /**
     * A POST without a body whose reply decodes straight into AccountState, without the BaseRes
     * envelope.
     */
    @POST("servers/public/getipstatus")
    @ApiRoute(isV = false)
    @DefaultHeaders
    Object getIpStatus(Continuation<? super AccountState> cont);

    @POST("servers/public/jhjhriijdaa")
    @ApiRoute(isV = false)
    @DefaultHeaders
    @Protected
    Object sendFeedback(@Body FeedbackRequest request, Continuation<? super BaseRes<Boolean>> cont);

    @POST("servers/public/auth/activateplanv2")
    @ApiRoute(isV = false)
    @DefaultHeaders
    Object activatePlan(@Body ActivatePlanReq request, Continuation<? super BaseRes<Boolean>> cont);

    /**
     * Unlike the other relative endpoints, this one uses GET rather than POST and sends no body.
     */
    @GET("servers/public/getipaddress")
    @ApiRoute(isV = false)
    @DefaultHeaders
    Object getIpAddress(Continuation<? super IpResponse> cont);

    @POST("servers/public/getuserusage")
    @ApiRoute(isV = false)
    @DefaultHeaders
    Object getUserUsage(@Body UsageRequest request, Continuation<? super BaseRes<Boolean>> cont);

    @POST("servers/public/auth/loginv3")
    @ApiRoute(isV = false)
    @AuthHeaders
    Object login(@Body LoginRequest request, Continuation<? super BaseRes<LoginRes>> cont);

    @POST("servers/public/devicecomment")
    @ApiRoute(isV = false)
    @AuthHeaders
    Object addDeviceComment(@Body CommentRequest request, Continuation<? super BaseRes<Boolean>> cont);

    @POST("servers/public/resetconnectionv3")
    @ApiRoute(isV = false)
    @DefaultHeaders
    Object resetConnection(@Body ConnectionRequest request, Continuation<? super BaseRes<Boolean>> cont);

    /**
     * The only call whose envelope carries GetConfigRes.
     */
    @POST("servers/public/configv4")
    @ApiRoute(isV = false)
    @DefaultHeaders
    Object fetchConfig(@Body ConfigRequest request, Continuation<? super BaseRes<GetConfigRes>> cont);
}
