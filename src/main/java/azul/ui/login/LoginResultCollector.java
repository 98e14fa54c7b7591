package azul.ui.login;

import androidx.lifecycle.G_2;

import azul.network.base.DataResult;
import azul.network.base.ErrorResult;
import azul.network.base.NetworkLoading;
import azul.network.base.NetworkResult;

final class LoginResultCollector<T> implements U8.i_2 {

   public final LoginViewModel viewModel;

   public LoginResultCollector(LoginViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, v8.c_2 continuation) {
      NetworkResult result = (NetworkResult) value;
      LoginViewModel viewModel = this.viewModel;
      G_2 sessionState = viewModel.sessionStateMutable;
      if (result instanceof NetworkLoading) {
         // Loading states are ignored here.
      } else if (result instanceof DataResult) {
         Boolean data = (Boolean) ((DataResult) result).data;
         viewModel.setLoading(false);
         sessionState.i(data);
      } else {
         if (!(result instanceof ErrorResult)) {
            throw new D2.e_2(11);
         }
         LoginViewModel.onLoginError(viewModel, ((ErrorResult) result).error);
         sessionState.i(Boolean.FALSE);
      }

      return q8.w_2.a;
   }
}
