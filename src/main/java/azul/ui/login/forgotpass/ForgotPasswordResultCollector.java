package azul.ui.login.forgotpass;

import androidx.lifecycle.G_2;

import azul.network.base.DataResult;
import azul.network.base.ErrorResult;
import azul.network.base.NetworkLoading;
import azul.network.base.NetworkResult;
import q8.w_2;

final class ForgotPasswordResultCollector<T> implements U8.i_2 {

   public final ForgotPasswordViewModel viewModel;

   public ForgotPasswordResultCollector(ForgotPasswordViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, v8.c_2 continuation) {
      NetworkResult result = (NetworkResult) value;
      ForgotPasswordViewModel viewModel = this.viewModel;
      G_2 success = viewModel.mutableSuccess;
      if (result instanceof NetworkLoading) {
         viewModel.setLoading(result instanceof NetworkLoading.Active);
      } else if (result instanceof DataResult) {
         Boolean data = (Boolean) ((DataResult) result).data;
         success.k(data);
      } else {
         if (!(result instanceof ErrorResult)) {
            throw new D2.e_2(11);
         }
         Throwable error = ((ErrorResult) result).error;
         success.k(Boolean.FALSE);
         viewModel.postError(error);
      }

      return w_2.a;
   }
}
