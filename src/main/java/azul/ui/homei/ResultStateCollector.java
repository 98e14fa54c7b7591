package azul.ui.homei;

import azul.network.base.NetworkResult;
import prefs.PreferenceStore;

final class ResultStateCollector<T> implements U8.i_2 {
    public final HomeViewModel viewModel;

    public ResultStateCollector(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, v8.c_2 completion) {
        NetworkResult result = (NetworkResult) value;
        final HomeViewModel m = viewModel;
        androidx.lifecycle.G_2 viewmodel = m.sessionState;
        if (result instanceof NetworkResult.Loading) {
        } else {
            if (result instanceof NetworkResult.Success) {
                Boolean it = (Boolean) ((NetworkResult.Success) result).data;
                it.getClass();
                // Success writes the Boolean straight into sessionState. A null value fails at
                // getClass first.
                viewmodel.k(it);
            } else {
                if (!(result instanceof NetworkResult.Error)) {
                    throw new D2.e_2(11);
                }
                Throwable error = ((NetworkResult.Error) result).error;
                {
                    androidx.lifecycle.G_2 mutobserveCon = m.connectionStateView;
                    PreferenceStore canPeyC = m.preferences;
                    // Unlike ErrorToastHandler, FullConnected is not excluded here. An error in
                    // that state still clears the session and posts the message.
                    if (!canPeyC.getStatusFlag().equals(Boolean.TRUE) && !(mutobserveCon.d() instanceof HomeViewModel.ViewState.Connected) && !m.isPaused && !(mutobserveCon.d() instanceof HomeViewModel.ViewState.Connecting)) {
                        viewmodel.k(false);
                        canPeyC.setUpdateStatus("Error_" + error.getMessage());
                        // Zero overwrites the last-update time stored on success.
                        canPeyC.put(canPeyC.prefs, "LAST_UPDATE_DATE", (long) 0);
                        m.postError(new Throwable(m.application.getString(2132017984)));
                    } else {
                        // Guarded states only clear the indicators and leave sessionState
                        // unchanged.
                        m.setLoading(false);
                        m.setRefreshing(false);
                    }
                }
            }
        }
        return q8.w_2.a;
    }

}
