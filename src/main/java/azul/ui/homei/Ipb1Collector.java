/*
 * Handles each NetworkResult from an IP lookup flow and updates MainViewModel state. Loading is
 * skipped. Data is published to ipResponse, may replace the IP response in PreferenceStore, and
 * can produce up to two ConfigRequest values. Errors only lead to a retry. All retries pass the
 * same tag "getIpb1". emit must run on the main thread, because LiveData.setValue is used.
 */
package azul.ui.homei;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import azul.base.CipherUtilsKt;
import azul.network.base.DataResult;
import azul.network.base.ErrorResult;
import azul.network.base.NetworkLoading;
import azul.network.base.NetworkResult;
import app.v2ray.ConfigRequest;
import errors.UnexpectedStateException;
import geo.IpResponse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import prefs.PreferenceStore;

final class Ipb1Collector implements FlowCollector {
    public final MainViewModel viewModel;
    /**
     * When false, no branch calls scheduleRetry and no second ConfigRequest is built.
     */
    public final boolean retryEnabled;
    /**
     * Read only when retryEnabled is true, and it must then be non-null because equals is called
     * on it.
     */
    public final Boolean resendConfig;

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        NetworkResult networkResult = (NetworkResult) obj;
        if (!(networkResult instanceof NetworkLoading)) {
            if (networkResult instanceof DataResult) {
                IpResponse ipResponse = (IpResponse) ((DataResult) networkResult).data;
                MutableLiveData lastIpResponse = viewModel.ipResponse;
                MutableLiveData configRequest = viewModel.configRequest;
                MutableLiveData connectionStateView = viewModel.connectionStateView;
                Application application = viewModel.application;
                PreferenceStore preferenceStore = viewModel.preferences;
                // ipResponse gets every data result, whether or not the stored copy below is
                // replaced.
                lastIpResponse.setValue(ipResponse);
                // The stored response is replaced only if it is missing, no connection state
                // exists yet, or the state is Disconnected. Otherwise the old one stays and no
                // ConfigRequest is built here.
                if (preferenceStore.getIpResponse() == null || connectionStateView.getValue() == null || (connectionStateView.getValue() instanceof MainViewModel.ViewState.Disconnected)) {
                    preferenceStore.setIpResponse(ipResponse);
                    // isp "A" and org "B" become "A|B"; the query is converted with
                    // String.valueOf.
                    configRequest.setValue(new ConfigRequest(
                            util.ConcatHelper.concat(ipResponse.getIsp(), "|", ipResponse.getOrg()),
                            String.valueOf(ipResponse.getQuery()),
                            DeviceChecker.getVersionName(application),
                            CipherUtilsKt.encryptWithDeviceKey(MainViewModel.getInstallerPackage(viewModel), application),
                            Boolean.valueOf(MainViewModel.hasServers(viewModel)),
                            916));
                }
                // Both flags set can give two ConfigRequest values in a row, the second always
                // read back from PreferenceStore.
                if (retryEnabled && this.resendConfig.equals(Boolean.TRUE)) {
                    // Re-send the config built from the stored IP response
                    IpResponse storedForIsp;
                    IpResponse storedForOrg;
                    IpResponse storedForQuery;
                    // With nothing stored, isp and org are passed as null and the query becomes
                    // the text "null".
                    configRequest.setValue(new ConfigRequest(
                            util.ConcatHelper.concat(
                                    (storedForIsp = preferenceStore.getIpResponse()) != null ? storedForIsp.getIsp() : null, "|",
                                    (storedForOrg = preferenceStore.getIpResponse()) != null ? storedForOrg.getOrg() : null),
                            String.valueOf((storedForQuery = preferenceStore.getIpResponse()) != null ? storedForQuery.getQuery() : null),
                            DeviceChecker.getVersionName(application),
                            CipherUtilsKt.encryptWithDeviceKey(MainViewModel.getInstallerPackage(viewModel), application),
                            Boolean.valueOf(MainViewModel.hasServers(viewModel)),
                            916));
                    viewModel.scheduleRetry("getIpb1");
                } else if (retryEnabled) {
                    viewModel.scheduleRetry("getIpb1");
                }
            } else if (networkResult instanceof ErrorResult) {
                ((ErrorResult) networkResult).getClass();
                // The error itself is not read; only retryEnabled matters.
                if (retryEnabled) {
                    viewModel.scheduleRetry("getIpb1");
                }
            } else {
                // Any other NetworkResult subtype ends emit with this exception.
                throw new UnexpectedStateException(11);
            }
        }
        return Unit.INSTANCE;
    }

    public Ipb1Collector(MainViewModel viewModel, boolean retryEnabled, Boolean resendConfig) {
        this.viewModel = viewModel;
        this.retryEnabled = retryEnabled;
        this.resendConfig = resendConfig;
    }
}
