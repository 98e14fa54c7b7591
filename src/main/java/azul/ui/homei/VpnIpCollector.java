/*
 * Collects the NetworkResult of a Boolean request. A true result stores the device's Android ID
 * under VPN_PROFILE_IP and schedules a retry tagged updateDevice, while false, Loading and Error
 * change nothing.
 */
package azul.ui.homei;

import azul.network.base.NetworkResult;
import prefs.PreferenceStore;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

final class VpnIpCollector implements FlowCollector {
    public final MainViewModel viewModel;

    public VpnIpCollector(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        NetworkResult result = (NetworkResult) value;
        if (result instanceof NetworkResult.Loading) {
        } else {
            if (result instanceof NetworkResult.Success) {
                // Unboxing throws NullPointerException if the data is null.
                if (((Boolean) ((NetworkResult.Success) result).data).booleanValue()) {
                    PreferenceStore preferences = viewModel.preferences;
                    // The ID is read through the application context held by the view model.
                    String androidId = azul.base.CipherUtilsKt.getAndroidId(viewModel.application);
                    preferences.put(preferences.prefs, "VPN_PROFILE_IP", androidId);
                    viewModel.scheduleRetry("updateDevice");
                }
            } else {
                if (!(result instanceof NetworkResult.Error)) {
                    // Only the three known subtypes are accepted; anything else ends collection
                    // here.
                    throw new NoWhenBranchMatchedException();
                }
                ((NetworkResult.Error) result).getClass();
            }
        }
        return Unit.INSTANCE;
    }

}
