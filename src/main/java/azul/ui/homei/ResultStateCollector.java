package azul.ui.homei;

import azul.network.base.NetworkResult;
import prefs.PreferenceStore;
import androidx.lifecycle.MutableLiveData;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

final class ResultStateCollector<T> implements FlowCollector {
    public final MainViewModel viewModel;

    public ResultStateCollector(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        NetworkResult result = (NetworkResult) value;
        final MainViewModel m = viewModel;
        MutableLiveData viewmodel = m.sessionState;
        if (result instanceof NetworkResult.Loading) {
        } else {
            if (result instanceof NetworkResult.Success) {
                Boolean it = (Boolean) ((NetworkResult.Success) result).data;
                it.getClass();
                // Success writes the Boolean straight into sessionState. A null value fails at
                // getClass first.
                viewmodel.setValue(it);
            } else {
                if (!(result instanceof NetworkResult.Error)) {
                    throw new NoWhenBranchMatchedException();
                }
                Throwable error = ((NetworkResult.Error) result).error;
                {
                    MutableLiveData mutobserveCon = m.connectionStateView;
                    PreferenceStore canPeyC = m.preferences;
                    // Unlike ErrorToastHandler, FullConnected is not excluded here. An error in
                    // that state still clears the session and posts the message.
                    if (!canPeyC.getStatusFlag().equals(Boolean.TRUE) && !(mutobserveCon.getValue() instanceof MainViewModel.ViewState.Connected) && !m.isPaused && !(mutobserveCon.getValue() instanceof MainViewModel.ViewState.Connecting)) {
                        viewmodel.setValue(false);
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
        return Unit.INSTANCE;
    }

}
