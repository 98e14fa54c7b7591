package azul.ui.homei;

import azul.network.base.ApiError;
import azul.network.base.NetworkResult;
import app.v2ray.GetPlanRes;
import prefs.PreferenceStore;

final class ConfigResultCollector<T> implements U8.i_2 {
    public final HomeViewModel viewModel;

    public ConfigResultCollector(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, v8.c_2 completion) {
        NetworkResult result = (NetworkResult) value;
        final HomeViewModel m = viewModel;
        PreferenceStore mutPref = m.preferences;
        androidx.lifecycle.G_2 mutBaseData = m.serverCount;
        androidx.lifecycle.G_2 mutIsHaveService = m.selectedServer;
        // Loading results are ignored.
        if (result instanceof NetworkResult.Loading) {
        } else {
            // Success sets selectedServer true and then false before storing and saving the plan.
            if (result instanceof NetworkResult.Success) {
                GetPlanRes servers = (GetPlanRes) ((NetworkResult.Success) result).data;
                mutIsHaveService.k(Boolean.TRUE);
                mutIsHaveService.k(Boolean.FALSE);
                mutBaseData.k(servers);
                mutPref.savePlan(servers);
            } else {
                if (!(result instanceof NetworkResult.Error)) {
                    throw new D2.e_2(11);
                }
                Throwable error = ((NetworkResult.Error) result).error;
                // Unauthorized stores and saves an empty GetPlanRes, the same as
                // ExpiredErrorHandler. Other errors go to retryConnect.
                if (error instanceof ApiError.UnauthorizedError) {
                    mutBaseData.k(new GetPlanRes());
                    mutIsHaveService.k(Boolean.TRUE);
                    mutIsHaveService.k(Boolean.FALSE);
                    mutPref.savePlan((GetPlanRes) mutBaseData.d());
                } else {
                    HomeViewModel.retryConnect(m);
                }
            }
        }
        return q8.w_2.a;
    }

}
