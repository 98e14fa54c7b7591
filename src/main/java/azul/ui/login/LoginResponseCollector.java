/*
 * Flow collector for a login call that reads a LoginRes from each successful NetworkResult. It
 * saves the request it was built with under the "login_request" key, saves the response, and
 * publishes the response through loginResultMutable. Loading results toggle the loading flag, and
 * error results go to onLoginError.
 */
package azul.ui.login;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import azul.network.base.DataResult;
import azul.network.base.ErrorResult;
import azul.network.base.NetworkLoading;
import azul.network.base.NetworkResult;
import model.LoginRequest;
import app.model.LoginRes;
import prefs.PreferenceStore;

final class LoginResponseCollector implements FlowCollector {

   public final LoginViewModel viewModel;

   public final LoginRequest request;

   public LoginResponseCollector(LoginViewModel viewModel, LoginRequest request) {
      this.viewModel = viewModel;
      this.request = request;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      NetworkResult result = (NetworkResult) value;
      LoginViewModel viewModel = this.viewModel;
      if (result instanceof NetworkLoading) {
         viewModel.setLoading(result instanceof NetworkLoading.Active);
      } else if (result instanceof DataResult) {
         // A DataResult whose data is not a LoginRes throws ClassCastException here.
         LoginRes loginRes = (LoginRes) ((DataResult) result).data;
         PreferenceStore sessionStore = viewModel.sessionStore;
         // Both store writes run before setValue, so observers are notified only after these calls
         // return.
         sessionStore.putValue(sessionStore.context, "login_request", this.request);
         sessionStore.saveLoginRes(loginRes);
         // setValue requires the main thread, unlike postValue.
         viewModel.loginResultMutable.setValue(loginRes);
      } else {
         if (!(result instanceof ErrorResult)) {
            throw new NoWhenBranchMatchedException();
         }
         // Any NetworkResult outside the three handled kinds throws just above instead of reaching
         // here.
         viewModel.onLoginError(((ErrorResult) result).error);
      }

      return Unit.INSTANCE;
   }
}
