package azul.ui.homei;

import azul.network.base.NetworkResult;
import prefs.PreferenceStore;

final class VpnIpCollector<T> implements U8.i_2 {
    public final HomeViewModel viewModel;

    public VpnIpCollector(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, v8.c_2 completion) {
        NetworkResult result = (NetworkResult) value;
        HomeViewModel m;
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
                    throw new D2.e_2(11);
                }
                ((NetworkResult.Error) result).getClass();
            }
        }
        return q8.w_2.a;
    }

}
