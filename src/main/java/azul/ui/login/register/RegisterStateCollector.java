package azul.ui.login.register;

import account.Profile;
import androidx.lifecycle.G_2;
import azul.network.base.DataResult;
import azul.network.base.ErrorResult;
import azul.network.base.NetworkLoading;
import azul.network.base.NetworkResult;
import model.LoginRequest;
import app.model.LoginRes;
import q8.w_2;
import prefs.PreferenceStore;

final class RegisterStateCollector<T> implements U8.i_2 {
  public final RegisterViewModel viewModel;

  public RegisterStateCollector(RegisterViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object emit(Object value, v8.c_2 continuation) {
    NetworkResult result = (NetworkResult) value;
    if(result instanceof NetworkLoading) {
      viewModel.setLoading(((NetworkLoading) result instanceof NetworkLoading.InProgress));
    }
    else if (result instanceof DataResult) {
      LoginRes res = (LoginRes) ((DataResult) result).data;
      // This collector posts success first, then saves the copy and stores the request.
      viewModel.mutableRegisterSuccess.k(Boolean.TRUE);
      PreferenceStore dataStore = viewModel.dataStore;
      dataStore.save(LoginRes.copy(res));
      G_2 registerRequest = viewModel.registerRequest;
      // Both reads take the current registerRequest value. Name and email are each null when no
      // profile is set.
      Profile profile = (Profile) registerRequest.d();
      Profile currentProfile = (Profile) registerRequest.d();
      LoginRequest request = new LoginRequest(profile != null ? profile.getName() : null, currentProfile != null ? currentProfile.getEmail() : null, 16376);
      dataStore.put(dataStore.preferences, "login_request", request);
    }
    else if (result instanceof ErrorResult) {
      viewModel.postError(((ErrorResult) result).error);
    }
    else throw new D2.e_2(11);
    return w_2.a;
  }
}
