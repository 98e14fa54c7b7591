package azul.ui.homei;

import azul.network.base.ApiError;
import azul.network.base.NetworkResult;
import app.v2ray.GetPlanRes;
import prefs.PreferenceStore;
import androidx.lifecycle.MutableLiveData;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

final class ConfigResultCollector implements FlowCollector {
    public final MainViewModel viewModel;

    public ConfigResultCollector(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        NetworkResult result = (NetworkResult) value;
        final MainViewModel m = viewModel;
        PreferenceStore mutPref = m.preferences;
        MutableLiveData mutBaseData = m.planResult;
        MutableLiveData mutIsHaveService = m.planLoaded;
        // Loading results are ignored.
        if (result instanceof NetworkResult.Loading) {
        } else {
            // Success sets planLoaded true and then false before storing and saving the plan.
            if (result instanceof NetworkResult.Success) {
                GetPlanRes servers = (GetPlanRes) ((NetworkResult.Success) result).data;
                mutIsHaveService.setValue(Boolean.TRUE);
                mutIsHaveService.setValue(Boolean.FALSE);
                mutBaseData.setValue(servers);
                mutPref.savePlan(servers);
            } else {
                if (!(result instanceof NetworkResult.Error)) {
                    throw new NoWhenBranchMatchedException();
                }
                Throwable error = ((NetworkResult.Error) result).error;
                // Unauthorized stores and saves an empty GetPlanRes, the same as
                // ExpiredErrorHandler. Other errors go to retryConnect.
                if (error instanceof ApiError.UnauthorizedError) {
                    mutBaseData.setValue(new GetPlanRes());
                    mutIsHaveService.setValue(Boolean.TRUE);
                    mutIsHaveService.setValue(Boolean.FALSE);
                    mutPref.savePlan((GetPlanRes) mutBaseData.getValue());
                } else {
                    MainViewModel.retryConnect(m);
                }
            }
        }
        return Unit.INSTANCE;
    }

}
