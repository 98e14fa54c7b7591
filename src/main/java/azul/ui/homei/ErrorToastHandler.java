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
        final MainViewModel m = viewModel;
        Context context2 = m.application;
        MutableLiveData vpnafterdelay = m.connectionStateView;
        PreferenceStore peynamService = m.preferences;
        // An error only surfaces when the status flag is not TRUE, the app is not paused, and the
        // state is not FullConnected, Connected or Connecting. Otherwise only the loading and
        // refreshing indicators are cleared.
        if (!peynamService.getStatusFlag().equals(Boolean.TRUE) && !(vpnafterdelay.getValue() instanceof MainViewModel.ViewState.FullConnected) && !(vpnafterdelay.getValue() instanceof MainViewModel.ViewState.Connected) && !m.isPaused && !(vpnafterdelay.getValue() instanceof MainViewModel.ViewState.Connecting)) {
            m.sessionState.setValue(false);
            peynamService.setUpdateStatus("Error_" + e.getMessage());
            // Zero overwrites the timestamp that BaseUrlCallback step 3 stores on success.
            peynamService.put(peynamService.prefs, "LAST_UPDATE_DATE", (long) 0);
            if (vpnafterdelay.getValue() instanceof MainViewModel.ViewState.FullConnected) {
                Toast.makeText(context2, context2.getString(2132017984), Toast.LENGTH_SHORT).show();
            } else {
                m.postError(new Throwable(context2.getString(2132017984)));
            }
        } else {
            m.setLoading(false);
            m.setRefreshing(false);
        }
    }
}
