/*
 * Flow collector for the registration call's network results. Loading results set the view model's
 * loading flag, and errors go to postError. A data result marks registration successful, saves the
 * login response, then builds a LoginRequest from the current register request's email and name
 * and stores it under "login_request". Any other result type throws NoWhenBranchMatchedException.
 */
package azul.ui.login.register;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.NoWhenBranchMatchedException;

import azul.network.models.register.RegisterReq;
import androidx.lifecycle.MutableLiveData;
import azul.network.base.DataResult;
import azul.network.base.ErrorResult;
import azul.network.base.NetworkLoading;
import azul.network.base.NetworkResult;
import model.LoginRequest;
import app.model.LoginRes;
import kotlin.Unit;
import prefs.PreferenceStore;

final class RegisterStateCollector<T> implements FlowCollector {
  public final RegisterViewModel viewModel;

  public RegisterStateCollector(RegisterViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object emit(Object value, Continuation continuation) {
    NetworkResult result = (NetworkResult) value;
    if(result instanceof NetworkLoading) {
      // True only for the InProgress subtype; any other loading state clears the flag.
      viewModel.setLoading(result instanceof NetworkLoading.InProgress);
    }
    else if (result instanceof DataResult) {
      LoginRes res = (LoginRes) ((DataResult) result).data;
      // Here success is set before the response and request are saved, the reverse of the order
      // used by the login collector.
      viewModel.mutableRegisterSuccess.setValue(Boolean.TRUE);
      PreferenceStore dataStore = viewModel.dataStore;
      dataStore.saveLoginRes(res);
      MutableLiveData registerRequest = viewModel.getRegisterReq();
      // Name and email are each null when no profile is set.
      RegisterReq profile = (RegisterReq) registerRequest.getValue();
      // Arguments go email first, then name: a register request with email E and name N yields
      // LoginRequest(E, N).
      LoginRequest request = new LoginRequest(profile != null ? profile.getEmail() : null, profile != null ? profile.getName() : null);
      dataStore.put(dataStore.preferences, "login_request", request);
    }
    else if (result instanceof ErrorResult) {
      viewModel.postError(((ErrorResult) result).error);
    }
    else throw new NoWhenBranchMatchedException();
    return Unit.INSTANCE;
  }
}
