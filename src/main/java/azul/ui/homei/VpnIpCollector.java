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
        MainViewModel m;
        if (result instanceof NetworkResult.Loading) {
        } else {
            if (result instanceof NetworkResult.Success) {
                // Only a true result stores the Android ID under VPN_PROFILE_IP and schedules
                // updateDevice. Unboxing a null Boolean throws NullPointerException.
                if (((Boolean) ((NetworkResult.Success) result).data).booleanValue()) {
                    m = viewModel;
                    PreferenceStore update = m.preferences;
                    String value2 = azul.base.CipherUtilsKt.getAndroidId(m.application);
                    update.put(update.prefs, "VPN_PROFILE_IP", value2);
                    m.scheduleRetry("updateDevice");
                }
            } else {
                // Any subtype other than Loading, Success or Error throws.
                if (!(result instanceof NetworkResult.Error)) {
                    throw new NoWhenBranchMatchedException();
                }
                ((NetworkResult.Error) result).getClass();
            }
        }
        return Unit.INSTANCE;
    }

}
