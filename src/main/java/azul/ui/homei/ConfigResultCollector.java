/*
 * Collects the NetworkResult flow of a plan request and publishes it to the view model. A loaded
 * plan is stored in planResult and saved to preferences, an unauthorized error replaces it with an
 * empty plan, and any other error asks the view model to retry the connection.
 */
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
        PreferenceStore preferences = viewModel.preferences;
        MutableLiveData planResult = viewModel.planResult;
        MutableLiveData planLoaded = viewModel.planLoaded;
        // Loading results change nothing; only finished results are acted on.
        if (result instanceof NetworkResult.Loading) {
        } else {
            // Success sets planLoaded true and then false before storing and saving the plan.
            if (result instanceof NetworkResult.Success) {
                GetPlanRes plan = (GetPlanRes) ((NetworkResult.Success) result).data;
                planLoaded.setValue(Boolean.TRUE);
                planLoaded.setValue(Boolean.FALSE);
                // Observers of planResult see the new plan before it is written to preferences.
                planResult.setValue(plan);
                preferences.savePlan(plan);
            } else {
                if (!(result instanceof NetworkResult.Error)) {
                    // Any NetworkResult subtype other than Loading, Success and Error is rejected
                    // with this exception.
                    throw new NoWhenBranchMatchedException();
                }
                Throwable error = ((NetworkResult.Error) result).error;
                if (error instanceof ApiError.UnauthorizedError) {
                    planResult.setValue(new GetPlanRes());
                    planLoaded.setValue(Boolean.TRUE);
                    planLoaded.setValue(Boolean.FALSE);
                    // The plan saved is the empty GetPlanRes just set on planResult, read back
                    // from it.
                    preferences.savePlan((GetPlanRes) planResult.getValue());
                } else {
                    MainViewModel.retryConnect(viewModel);
                }
            }
        }
        return Unit.INSTANCE;
    }

}
