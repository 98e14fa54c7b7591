/*
 * Builds and sends the auth and connection requests. Each AuthRepositoryImpl method writes an
 * endpoint path and the device's language onto a request, then hands a call block holding this
 * repository and that request to BaseRepository.safeApiCallWithState and returns the Flow it gives
 * back. Every method except getPlan changes the caller's request object with setters before the
 * block captures it, or in login a copy of it. Login adds network details read from the shared
 * PreferenceStore and Context, and getPlan builds its own request keyed by the Android ID.
 */
package azul.network.repositories;

import android.content.Context;

import model.LoginRequest;
import app.network.ApiService;
import app.v2ray.ConfigRequest;
import azul.base.CipherUtilsKt;
import azul.checker.NetworkInfoKt;
import azul.network.base.BaseRepository;
import auth.ForgetPasswordRequest;
import app.connection.ConnectionRequest;
import geo.IpResponse;
import azul.network.models.register.RegisterReq;
import prefs.PreferenceStore;
import kotlinx.coroutines.flow.Flow;

import java.util.Locale;

/**
 * This is the contract for auth and connection calls. resetConnection and setFirstConnection
 * are declared below the nested implementation but belong to the same contract.
 */
public abstract class AuthRepositoryBase extends BaseRepository {
    /**
     * Takes no argument because implementations build the plan request themselves.
     */
    public abstract Flow getPlan();

    public abstract Flow login(LoginRequest loginRequest);

    public abstract Flow register(RegisterReq registerRequest);

    public abstract Flow requestPasswordReset(ForgetPasswordRequest forgetPasswordRequest);

    public abstract Flow updateEmailPassword(RegisterReq registerRequest);

    /**
     * The three fields are set once in the constructor and only read afterwards. The context and
     * store supply the device id and network details that login and getPlan add.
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
        public Flow requestPasswordReset(ForgetPasswordRequest forgetPasswordRequest) {
            forgetPasswordRequest.setMethod("servers/public/auth/forgetpasswordv2");
            // The language is the default locale's code, for example "en" under an en_US locale.
            // It is read on every call, so a locale change applies to the next request.
            forgetPasswordRequest.setLanguageCode(Locale.getDefault().getLanguage());
            // The lambda passes this repository, the prepared request and the coroutine
            // continuation on to AuthForgetPasswordLambda.
            return BaseRepository.safeApiCallWithState(c -> AuthForgetPasswordLambdaKt.AuthForgetPasswordLambda(this, forgetPasswordRequest, c));
        }

        @Override
        public Flow login(LoginRequest loginRequest) {
            loginRequest.setMethod("servers/public/auth/loginv3");
            loginRequest.setLanguageCode(Locale.getDefault().getLanguage());
            PreferenceStore preferenceStore = this.session;
            // When no IP lookup has been stored, both the autonomous system here and the query
            // below are null, and they go into the copy as null.
            IpResponse ipResponse = preferenceStore.getIpResponse();
            String autonomousSystem = ipResponse != null ? ipResponse.getAutonomousSystem() : null;
            // The summary is built from the context together with the same preference store that
            // holds the IP lookup.
            String networkSummary = NetworkInfoKt.getNetworkSummary(this.context, preferenceStore);
            IpResponse ipResponse2 = preferenceStore.getIpResponse();
            // copy of the request with the network details filled in
            return BaseRepository.safeApiCallWithState(new AuthLoginBlock(this, loginRequest.withNetwork(networkSummary, ipResponse2 != null ? ipResponse2.getQuery() : null, autonomousSystem)));
        }

        @Override
        public Flow getPlan() {
            // A fresh request is built on every call, so nothing from an earlier plan request
            // carries over. The user id is the device's Android ID.
            ConfigRequest configRequest = new ConfigRequest();
            configRequest.useGetPlanMethod("servers/public/getplanv2");
            configRequest.setLanguageCode(Locale.getDefault().getLanguage());
            configRequest.setUserId(CipherUtilsKt.getAndroidId(this.context));
            return BaseRepository.safeApiCallWithState(new AuthLogoutBlock(this, configRequest));
        }

        @Override
        public Flow resetConnection(ConnectionRequest connectionRequest) {
            // Both connection calls take the same request type and differ only in endpoint path
            // and call block.
            connectionRequest.setMethod("servers/public/resetconnectionv3");
            connectionRequest.setLanguageCode(Locale.getDefault().getLanguage());
            return BaseRepository.safeApiCallWithState(new AuthResetConnectionBlock(this, connectionRequest));
        }

        @Override
        public Flow register(RegisterReq registerRequest) {
            registerRequest.setMethod("servers/public/auth/registerv3");
            registerRequest.setLanguageCode(Locale.getDefault().getLanguage());
            return BaseRepository.safeApiCallWithState(new AuthRegisterBlock(this, registerRequest));
        }

        @Override
        public Flow setFirstConnection(ConnectionRequest connectionRequest) {
            connectionRequest.setMethod("servers/public/setfirstconnectionv3");
            connectionRequest.setLanguageCode(Locale.getDefault().getLanguage());
            return BaseRepository.safeApiCallWithState(new SetFirstConnectionBlock(this, connectionRequest));
        }

        @Override
        public Flow updateEmailPassword(RegisterReq registerRequest) {
            // This shares RegisterReq with register; only the endpoint path and the call block
            // differ.
            registerRequest.setMethod("servers/public/updateemailpassv2");
            registerRequest.setLanguageCode(Locale.getDefault().getLanguage());
            return BaseRepository.safeApiCallWithState(new UpdatePasswordBlock(this, registerRequest));
        }
    }

    public abstract Flow resetConnection(ConnectionRequest connectionRequest);

    public abstract Flow setFirstConnection(ConnectionRequest connectionRequest);
}
