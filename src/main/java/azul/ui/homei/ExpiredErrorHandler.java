package azul.ui.homei;

import azul.network.base.ApiError;
import app.v2ray.GetPlanRes;

/**
 * Exception handler for getExpire.
 */
public final class ExpiredErrorHandler extends v8.a_2 implements R8.A_2 {
    public final HomeViewModel viewModel;

    public ExpiredErrorHandler(HomeViewModel viewModel) {
        super(R8.z_2.a);
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(v8.h_2 context, Throwable e) {
        final HomeViewModel m = viewModel;
        androidx.lifecycle.G_2 managedVisibility = m.selectedServer;
        androidx.lifecycle.G_2 serversList = m.serverCount;
        // An unauthorized error replaces the plan with an empty GetPlanRes and saves it. Any other
        // error goes to retryConnect.
        if (e instanceof ApiError.UnauthorizedError) {
            serversList.k(new GetPlanRes());
            // selectedServer is set true and then false, so it does not stay true.
            managedVisibility.k(true);
            managedVisibility.k(false);
            m.preferences.savePlan((GetPlanRes) serversList.d());
        } else {
            HomeViewModel.retryConnect(m);
        }
    }
}
