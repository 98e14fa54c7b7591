package azul.ui.login;

import azul.network.base.DataResult;
import azul.network.base.ErrorResult;
import azul.network.base.NetworkLoading;
import azul.network.base.NetworkResult;
import model.LoginRequest;
import app.model.LoginRes;
import prefs.PreferenceStore;

final class LoginResponseCollector<T> implements U8.i_2 {

   public final LoginViewModel viewModel;

   public final LoginRequest request;

   public LoginResponseCollector(LoginViewModel viewModel, LoginRequest request) {
      this.viewModel = viewModel;
      this.request = request;
   }

   @Override
   public final Object emit(Object value, v8.c_2 continuation) {
      NetworkResult result = (NetworkResult) value;
      LoginViewModel viewModel = this.viewModel;
      if (result instanceof NetworkLoading) {
         viewModel.setLoading(result instanceof NetworkLoading.Active);
      } else if (result instanceof DataResult) {
         LoginRes loginRes = (LoginRes) ((DataResult) result).data;
         PreferenceStore sessionStore = viewModel.sessionStore;
         sessionStore.putValue(sessionStore.context, "login_request", this.request);
         sessionStore.saveLoginRes(loginRes);
         viewModel.loginResultMutable.k(loginRes);
      } else {
         if (!(result instanceof ErrorResult)) {
            throw new D2.e_2(11);
         }
         LoginViewModel.onLoginError(viewModel, ((ErrorResult) result).error);
      }

      return q8.w_2.a;
   }
}
