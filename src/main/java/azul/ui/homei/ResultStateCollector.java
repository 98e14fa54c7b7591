/*
 * Collects a NetworkResult of a Boolean and mirrors it into sessionState. On an error it either
 * records the failure or, when a connection is active, the view model is paused or the status flag
 * is set, only clears the loading indicators.
 */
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
        MutableLiveData sessionState = viewModel.sessionState;
        if (result instanceof NetworkResult.Loading) {
        } else {
            if (result instanceof NetworkResult.Success) {
                Boolean it = (Boolean) ((NetworkResult.Success) result).data;
                // getClass forces a NullPointerException on null data before sessionState is set.
                it.getClass();
                sessionState.setValue(it);
            } else {
                if (!(result instanceof NetworkResult.Error)) {
                    throw new NoWhenBranchMatchedException();
                }
                Throwable error = ((NetworkResult.Error) result).error;
                {
                    MutableLiveData connectionState = viewModel.connectionStateView;
                    PreferenceStore preferences = viewModel.preferences;
                    // Same guard as ErrorToastHandler, except that a FullConnected state does not
                    // block the failure path here.
                    if (!preferences.getStatusFlag().equals(Boolean.TRUE) && !(connectionState.getValue() instanceof MainViewModel.ViewState.Connected) && !viewModel.isPaused && !(connectionState.getValue() instanceof MainViewModel.ViewState.Connecting)) {
                        sessionState.setValue(false);
                        preferences.setUpdateStatus("Error_" + error.getMessage());
                        // The update status gets the Error_ prefix, and the timestamp written by
                        // BaseUrlCallback is reset to 0.
                        preferences.put(preferences.prefs, "LAST_UPDATE_DATE", (long) 0);
                        viewModel.postError(new Throwable(viewModel.application.getString(2132017984)));
                    } else {
                        // When the failure is not recorded, sessionState keeps its previous value
                        // and only the progress indicators stop.
                        viewModel.setLoading(false);
                        viewModel.setRefreshing(false);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

}
