/*
 * Handles each NetworkResult from an IP lookup flow and updates MainViewModel state. Loading
 * results are skipped. A data result is published to ipResponse, may replace the IP response in
 * PreferenceStore, and can produce up to two ConfigRequest values. Every retry passes the same tag
 * "getIpD1", so the branch taken changes only whether a second ConfigRequest is sent. emit must
 * run on the main thread, because LiveData.setValue is used.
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

final class IpD1Collector implements FlowCollector {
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

    public IpD1Collector(MainViewModel viewModel, boolean retryEnabled, Boolean resendConfig) {
        this.viewModel = viewModel;
        this.retryEnabled = retryEnabled;
        this.resendConfig = resendConfig;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        NetworkResult networkResult = (NetworkResult) obj;
        // A loading result goes straight to the return and changes nothing.
        if (!(networkResult instanceof NetworkLoading)) {
            if (networkResult instanceof DataResult) {
                IpResponse ipResponse = (IpResponse) ((DataResult) networkResult).data;
                MutableLiveData lastIpResponse = viewModel.ipResponse;
                MutableLiveData configRequest = viewModel.configRequest;
                MutableLiveData connectionStateView = viewModel.connectionStateView;
                Application application = viewModel.application;
                PreferenceStore preferenceStore = viewModel.preferences;
                // lastIpResponse receives every successful response, even when the stored response is
                // kept.
                lastIpResponse.setValue(ipResponse);
                // The stored response is replaced only if it is absent, no connection state has
                // been published yet, or the state is Disconnected. Any other non-null state keeps
                // the stored value and skips the ConfigRequest below.
                if (preferenceStore.getIpResponse() == null || connectionStateView.getValue() == null || (connectionStateView.getValue() instanceof MainViewModel.ViewState.Disconnected)) {
                    preferenceStore.setIpResponse(ipResponse);
                    // isp and org are joined with "|", so "A" and "B" give "A|B"; the query is
                    // converted with String.valueOf.
                    configRequest.setValue(new ConfigRequest(util.ConcatHelper.concat(ipResponse.getIsp(), "|", ipResponse.getOrg()), String.valueOf(ipResponse.getQuery()), DeviceChecker.getVersionName(application), CipherUtilsKt.encryptWithDeviceKey(MainViewModel.getInstallerPackage(viewModel), application), Boolean.valueOf(MainViewModel.hasServers(viewModel)), 916));
                }
                // Both flags set means configRequest may change twice in a row: first from the new
                // response, if it was stored above, and then from PreferenceStore.
                if (retryEnabled && this.resendConfig.equals(Boolean.TRUE)) {
                    // Re-send the config built from the stored IP response
                    IpResponse storedForIsp;
                    IpResponse storedForOrg;
                    IpResponse storedForQuery;
                    // The values are read back from PreferenceStore. If nothing is stored, isp and
                    // org go in as null and the query becomes the text "null".
                    configRequest.setValue(new ConfigRequest(
                            util.ConcatHelper.concat(
                                    (storedForIsp = preferenceStore.getIpResponse()) != null ? storedForIsp.getIsp() : null, "|",
                                    (storedForOrg = preferenceStore.getIpResponse()) != null ? storedForOrg.getOrg() : null),
                            String.valueOf((storedForQuery = preferenceStore.getIpResponse()) != null ? storedForQuery.getQuery() : null),
                            DeviceChecker.getVersionName(application),
                            CipherUtilsKt.encryptWithDeviceKey(MainViewModel.getInstallerPackage(viewModel), application),
                            Boolean.valueOf(MainViewModel.hasServers(viewModel)),
                            916));
                    viewModel.scheduleRetry("getIpD1");
                } else if (retryEnabled) {
                    viewModel.scheduleRetry("getIpD1");
                }
            } else if (networkResult instanceof ErrorResult) {
                ((ErrorResult) networkResult).getClass();
                // Nothing in the error is read; a retry is requested only when retryEnabled is
                // set.
                if (retryEnabled) {
                    viewModel.scheduleRetry("getIpD1");
                }
            } else {
                // Any NetworkResult subtype outside the three handled ones ends emit with this
                // exception.
                throw new UnexpectedStateException(11);
            }
        }
        return Unit.INSTANCE;
    }
}
