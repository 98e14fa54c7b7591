/*
 * Flow collector that maps a NetworkResult carrying a Boolean into sessionStateMutable. Data posts
 * that Boolean and clears loading, an error reports through onLoginError and posts false, and
 * loading results change nothing.
 */
package azul.ui.login;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import androidx.lifecycle.MutableLiveData;

import azul.network.base.DataResult;
import azul.network.base.ErrorResult;
import azul.network.base.NetworkLoading;
import azul.network.base.NetworkResult;

final class LoginResultCollector implements FlowCollector {

   public final LoginViewModel viewModel;

   public LoginResultCollector(LoginViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      NetworkResult result = (NetworkResult) value;
      LoginViewModel viewModel = this.viewModel;
      MutableLiveData sessionState = viewModel.sessionStateMutable;
      if (result instanceof NetworkLoading) {
         // Loading states are ignored here.
      } else if (result instanceof DataResult) {
         Boolean data = (Boolean) ((DataResult) result).data;
         // Loading is cleared only on the data path; the error path leaves the flag as it was.
         viewModel.setLoading(false);
         // postValue can be called from any thread; a null data value is posted as null.
         sessionState.postValue(data);
      } else {
         if (!(result instanceof ErrorResult)) {
            throw new NoWhenBranchMatchedException();
         }
         viewModel.onLoginError(((ErrorResult) result).error);
         // Posted after the error is reported, so session observers see false only once
         // onLoginError has returned.
         sessionState.postValue(Boolean.FALSE);
      }

      return Unit.INSTANCE;
   }
}
