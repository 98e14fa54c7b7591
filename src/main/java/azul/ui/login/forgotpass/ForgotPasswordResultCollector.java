/*
 * Flow collector that turns each NetworkResult into ForgotPasswordViewModel state. Active loading
 * turns the loading flag on, and other loading kinds turn it off. A data result sets its Boolean
 * on mutableSuccess. An error sets mutableSuccess to false and passes the throwable to postError.
 */
package azul.ui.login.forgotpass;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.NoWhenBranchMatchedException;

import androidx.lifecycle.MutableLiveData;

import azul.network.base.DataResult;
import azul.network.base.ErrorResult;
import azul.network.base.NetworkLoading;
import azul.network.base.NetworkResult;
import kotlin.Unit;

final class ForgotPasswordResultCollector<T> implements FlowCollector {

   public final ForgotPasswordViewModel viewModel;

   public ForgotPasswordResultCollector(ForgotPasswordViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      NetworkResult result = (NetworkResult) value;
      ForgotPasswordViewModel viewModel = this.viewModel;
      MutableLiveData success = viewModel.mutableSuccess;
      if (result instanceof NetworkLoading) {
         // Only a NetworkLoading result changes the loading flag; the data and error paths leave
         // it as it is.
         viewModel.setLoading(result instanceof NetworkLoading.Active);
      } else if (result instanceof DataResult) {
         Boolean data = (Boolean) ((DataResult) result).data;
         // setValue needs the main thread, so this flow must be collected there.
         success.setValue(data);
      } else {
         if (!(result instanceof ErrorResult)) {
            // Only a NetworkResult outside the three handled kinds reaches this throw, which ends
            // collection.
            throw new NoWhenBranchMatchedException();
         }
         Throwable error = ((ErrorResult) result).error;
         success.setValue(Boolean.FALSE);
         viewModel.postError(error);
      }

      return Unit.INSTANCE;
   }
}
