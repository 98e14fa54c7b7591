/*
 * Flow collector that turns each network result of a login call into view-model state. Loading
 * results set the loading flag. A data result stores the request captured at construction, saves
 * the login response and marks registration successful. An error result is posted to the view
 * model, and any other result type throws NoWhenBranchMatchedException.
 */
package azul.ui.login.register;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.NoWhenBranchMatchedException;

import azul.network.base.DataResult;
import azul.network.base.ErrorResult;
import azul.network.base.NetworkLoading;
import azul.network.base.NetworkResult;
import model.LoginRequest;
import app.model.LoginRes;
import kotlin.Unit;
import prefs.PreferenceStore;

final class RegisterLoginCollector<T> implements FlowCollector {
  public final RegisterViewModel viewModel;
  public final LoginRequest loginRequest;

  public RegisterLoginCollector(RegisterViewModel viewModel, LoginRequest loginRequest) {
    this.viewModel = viewModel;
    this.loginRequest = loginRequest;
  }

  @Override
  public final Object emit(Object value, Continuation continuation) {
    NetworkResult result = (NetworkResult) value;
    if (result instanceof NetworkLoading) {
      // Loading is true only for the InProgress subtype; any other NetworkLoading value clears it.
      viewModel.setLoading(result instanceof NetworkLoading.InProgress);
    } else if (result instanceof DataResult) {
      LoginRes res = (LoginRes) ((DataResult) result).data;
      PreferenceStore dataStore = viewModel.dataStore;
      // The request is stored under "login_request" and the response is saved before success is
      // set, so success is signalled only after both writes.
      dataStore.put(dataStore.preferences, "login_request", loginRequest);
      dataStore.saveLoginRes(res);
      viewModel.mutableRegisterSuccess.setValue(Boolean.TRUE);
    } else if (result instanceof ErrorResult) {
      // The error carried by the result is passed to postError unchanged.
      viewModel.postError(((ErrorResult) result).error);
    } else throw new NoWhenBranchMatchedException();
    return Unit.INSTANCE;
  }
}
