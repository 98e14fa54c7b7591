package azul.network.repositories;

import android.content.Context;

import login.LoginRequest;
import app.network.ApiService;
import config.ConfigRequest;
import azul.base.CipherUtilsKt;
import azul.checker.NetworkInfoKt;
import azul.network.base.BaseRepository;
import azul.ui.login.forgotpass.ForgetPasswordLambda;
import azul.ui.login.register.RegisterRequestLambda;
import azul.ui.login.updateinfo.UpdateInfoLambda;
import auth.ForgetPasswordRequest;
import app.connection.ConnectionRequest;
import geo.IpResponse;
import account.RegisterRequest;
import prefs.PreferenceStore;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Locale;

/**
 * This is the contract for auth and connection calls. getResetConnection and setFirstConnection
 * are declared below the nested implementation but belong to the same contract.
 */
public abstract class AuthRepositoryBase extends BaseRepository {
    public abstract Flow getPlan(SuspendLambda suspendLambda);

    public abstract Flow login(LoginRequest loginRequest, SuspendLambda suspendLambda);

    public abstract Flow register(RegisterRequest registerRequest, RegisterRequestLambda registerRequestLambda);

    public abstract Flow requestPasswordReset(ForgetPasswordRequest forgetPasswordRequest, ForgetPasswordLambda forgetPasswordLambda);

    public abstract Flow updateEmailPassword(RegisterRequest registerRequest, UpdateInfoLambda updateInfoLambda);

    /**
     * Every call stamps an endpoint and the device language on the caller's request in place, then
     * returns the Flow from safeApiCallWithState.
     */
    public static final class AuthRepositoryImpl extends AuthRepositoryBase {
        public final ApiService api;
        public final Context context;
        public final PreferenceStore session;

        public AuthRepositoryImpl(ApiService apiService, Context context, PreferenceStore preferenceStore) {
            this.api = apiService;
            this.context = context;
            this.session = preferenceStore;
        }

        @Override
        public Flow requestPasswordReset(ForgetPasswordRequest forgetPasswordRequest, ForgetPasswordLambda forgetPasswordLambda) {
            forgetPasswordRequest.setMethod("servers/public/auth/forgetpasswordv2");
            forgetPasswordRequest.setLanguageCode(Locale.getDefault().getLanguage());
            return BaseRepository.safeApiCallWithState(new AuthForgetPasswordLambda(this, forgetPasswordRequest, null));
        }

        @Override
        public Flow login(LoginRequest loginRequest, SuspendLambda suspendLambda) {
            loginRequest.setMethod("servers/public/auth/loginv3");
            loginRequest.setLanguageCode(Locale.getDefault().getLanguage());
            PreferenceStore preferenceStore = this.session;
            // The stored IP response is read twice, once for the autonomous system and once for
            // the query. If it changes in between, the two values can come from different
            // responses. Both are null when nothing is stored.
            IpResponse ipResponse = preferenceStore.getIpResponse();
            String autonomousSystem = ipResponse != null ? ipResponse.getAutonomousSystem() : null;
            String networkSummary = NetworkInfoKt.getNetworkSummary(this.context, preferenceStore);
            IpResponse ipResponse2 = preferenceStore.getIpResponse();
            // copy of the request with the network details filled in
            return BaseRepository.safeApiCallWithState(new AuthLoginBlock(this, LoginRequest.copy$default(loginRequest, null, null, null, null, null, null, null, networkSummary, ipResponse2 != null ? ipResponse2.getQuery() : null, autonomousSystem, 12799), null));
        }

        @Override
        public Flow getPlan(SuspendLambda suspendLambda) {
            // This is built the same way as ConfigRepositoryImpl.getPlan with the same path. Keep
            // the two in step.
            ConfigRequest configRequest = new ConfigRequest(null, null, null, null, null, 1023);
            configRequest.useGetPlanMethod("servers/public/getplanv2");
            configRequest.setLanguageCode(Locale.getDefault().getLanguage());
            configRequest.setUserId(CipherUtilsKt.getAndroidId(this.context));
            return BaseRepository.safeApiCallWithState(new AuthLogoutBlock(this, configRequest, null));
        }

        @Override
        public Flow getResetConnection(ConnectionRequest connectionRequest, Continuation continuation) {
            // The reset and first-connection calls take the same request type and differ only in
            // endpoint and block.
            connectionRequest.setMethod("servers/public/resetconnectionv3");
            connectionRequest.setLanguageCode(Locale.getDefault().getLanguage());
            return BaseRepository.safeApiCallWithState(new AuthResetConnectionBlock(this, connectionRequest, null));
        }

        @Override
        public Flow register(RegisterRequest registerRequest, RegisterRequestLambda registerRequestLambda) {
            registerRequest.setMethod("servers/public/auth/registerv3");
            registerRequest.setLanguageCode(Locale.getDefault().getLanguage());
            return BaseRepository.safeApiCallWithState(new AuthRegisterBlock(this, registerRequest, null));
        }

        @Override
        public Flow setFirstConnection(ConnectionRequest connectionRequest, Continuation continuation) {
            connectionRequest.setMethod("servers/public/setfirstconnectionv3");
            connectionRequest.setLanguageCode(Locale.getDefault().getLanguage());
            return BaseRepository.safeApiCallWithState(new SetFirstConnectionBlock(this, connectionRequest, null));
        }

        @Override
        public Flow updateEmailPassword(RegisterRequest registerRequest, UpdateInfoLambda updateInfoLambda) {
            registerRequest.setMethod("servers/public/updateemailpassv2");
            registerRequest.setLanguageCode(Locale.getDefault().getLanguage());
            return BaseRepository.safeApiCallWithState(new UpdatePasswordBlock(this, registerRequest, null));
        }
    }

    public abstract Flow getResetConnection(ConnectionRequest connectionRequest, Continuation continuation);

    public abstract Flow setFirstConnection(ConnectionRequest connectionRequest, Continuation continuation);
}
