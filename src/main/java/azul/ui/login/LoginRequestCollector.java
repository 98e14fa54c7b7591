/*
 * Flow collector that turns each NetworkResult of a login call into view-model state. Loading
 * results switch the loading flag. A data result builds a LoginRes from the user name given to the
 * constructor and this device's Android id, then persists it along with a new, empty LoginRequest.
 * An error result goes to onLoginError.
 */
package azul.ui.login;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import azul.base.CipherUtilsKt;
import azul.network.base.DataResult;
import azul.network.base.ErrorResult;
import azul.network.base.NetworkLoading;
import azul.network.base.NetworkResult;
import model.LoginRequest;
import app.model.LoginRes;
import app.model.User;
import prefs.PreferenceStore;

final class LoginRequestCollector implements FlowCollector {

   public final LoginViewModel viewModel;

   public final String username;

   public LoginRequestCollector(LoginViewModel viewModel, String username) {
      this.viewModel = viewModel;
      this.username = username;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // Any emitted value that is not a NetworkResult throws ClassCastException here.
      NetworkResult result = (NetworkResult) value;
      LoginViewModel viewModel = this.viewModel;
      PreferenceStore sessionStore = viewModel.sessionStore;
      if (result instanceof NetworkLoading) {
         // Only the Active loading subtype turns loading on; any other NetworkLoading turns it
         // off.
         viewModel.setLoading(result instanceof NetworkLoading.Active);
      } else if (result instanceof DataResult) {
         // Builds the login result locally from the user name and this device's id.
         String androidId = CipherUtilsKt.getAndroidId(viewModel.application);
         // The DataResult payload is never read; only the constructor's user name and the Android
         // id reach the User.
         User user = new User("", "", this.username, true, "", Integer.valueOf(0), androidId, null, null, null, null, null, null, null, null);
         LoginRes loginRes = new LoginRes(user);
         LoginRequest loginRequest = new LoginRequest();
         sessionStore.putValue(sessionStore.context, "login_request", loginRequest);
         sessionStore.saveLoginRes(loginRes);
         // setValue must be called on the main thread, so this flow has to be collected there.
         viewModel.loginResultMutable.setValue(loginRes);
      } else {
         if (!(result instanceof ErrorResult)) {
            // Reached only by a NetworkResult that is none of the three handled kinds; the
            // exception ends collection.
            throw new NoWhenBranchMatchedException();
         }
         viewModel.onLoginError(((ErrorResult) result).error);
      }

      return Unit.INSTANCE;
   }
}
