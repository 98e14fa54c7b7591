/*
 * Handles a failed fetch according to the connection state. When the status flag is not true, the
 * view model is not paused, and the connection is not connected, connecting or fully connected, it
 * marks the session inactive, records the error as the update status, clears the last update time
 * and posts an error. Otherwise it only clears the loading and refreshing indicators.
 */
package azul.ui.homei;

import android.content.Context;
import android.widget.Toast;

import prefs.PreferenceStore;
import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Exception handler for fetch errors.
 */
public final class ErrorToastHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final MainViewModel viewModel;

    public ErrorToastHandler(MainViewModel viewModel) {
        super(CoroutineExceptionHandler.Key);
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable e) {
        Context application = viewModel.application;
        MutableLiveData connectionState = viewModel.connectionStateView;
        PreferenceStore preferences = viewModel.preferences;
        if (!preferences.getStatusFlag().equals(Boolean.TRUE) && !(connectionState.getValue() instanceof MainViewModel.ViewState.FullConnected) && !(connectionState.getValue() instanceof MainViewModel.ViewState.Connected) && !viewModel.isPaused && !(connectionState.getValue() instanceof MainViewModel.ViewState.Connecting)) {
            viewModel.sessionState.setValue(false);
            preferences.setUpdateStatus("Error_" + e.getMessage());
            // Writing 0 undoes the timestamp BaseUrlCallback stores when an integrity token
            // arrives.
            preferences.put(preferences.prefs, "LAST_UPDATE_DATE", (long) 0);
            if (connectionState.getValue() instanceof MainViewModel.ViewState.FullConnected) {
                Toast.makeText(application, application.getString(2132017984), Toast.LENGTH_SHORT).show();
            } else {
                // The error text comes from a string resource and reaches observers through
                // postError.
                viewModel.postError(new Throwable(application.getString(2132017984)));
            }
        } else {
            viewModel.setLoading(false);
            viewModel.setRefreshing(false);
        }
    }
}
