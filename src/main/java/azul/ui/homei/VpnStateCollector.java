package azul.ui.homei;

import azul.network.base.NetworkResult;

final class VpnStateCollector<T> implements U8.i_2 {
    public final HomeViewModel viewModel;

    public VpnStateCollector(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, v8.c_2 completion) {
        NetworkResult result = (NetworkResult) value;
        if (result instanceof NetworkResult.Loading) {
        } else {
            // The Boolean is null-checked, but its value is not used. The delayed check is
            // scheduled whether it is true or false.
            if (result instanceof NetworkResult.Success) {
                Boolean status = (Boolean) ((NetworkResult.Success) result).data;
                status.getClass();
                final HomeViewModel m = viewModel;
                R8.E_2.w(androidx.lifecycle.Z_2.g(m), null, null, new DelayedEmptyCheck(m, null), 3);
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
