/*
 * Handles exceptions from the expiry request: an unauthorized error replaces the plan with an
 * empty GetPlanRes and saves it, and any other error makes the view model retry the connection.
 */
package azul.ui.homei;

import azul.network.base.ApiError;
import app.v2ray.GetPlanRes;
import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Exception handler for getExpire.
 */
public final class ExpiredErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final MainViewModel viewModel;

    public ExpiredErrorHandler(MainViewModel viewModel) {
        super(CoroutineExceptionHandler.Key);
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable e) {
        MutableLiveData planLoaded = viewModel.planLoaded;
        MutableLiveData planResult = viewModel.planResult;
        if (e instanceof ApiError.UnauthorizedError) {
            planResult.setValue(new GetPlanRes());
            // planLoaded is set true and then false, so it does not stay true.
            planLoaded.setValue(true);
            planLoaded.setValue(false);
            // The value read back is the empty plan set just above, so that empty plan is what
            // gets persisted.
            viewModel.preferences.savePlan((GetPlanRes) planResult.getValue());
        } else {
            // No state is changed here before the retry; the plan stays as it was.
            MainViewModel.retryConnect(viewModel);
        }
    }
}
