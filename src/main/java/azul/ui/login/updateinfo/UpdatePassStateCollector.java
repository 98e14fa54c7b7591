/*
 * Flow collector for the password update call. Loading results set the loading flag from whether
 * they are InProgress, and a data result sets update success to true without reading its payload.
 * An error result is posted to the view model, and any other result type throws
 * NoWhenBranchMatchedException.
 */
package azul.ui.login.updateinfo;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.NoWhenBranchMatchedException;

import azul.network.base.DataResult;
import azul.network.base.ErrorResult;
import azul.network.base.NetworkLoading;
import azul.network.base.NetworkResult;
import kotlin.Unit;

final class UpdatePassStateCollector implements FlowCollector {
  public final UpdatePassViewModel viewModel;

  public UpdatePassStateCollector(UpdatePassViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object emit(Object value, Continuation continuation) {
    NetworkResult result = (NetworkResult) value;
    if (result instanceof NetworkLoading) {
      viewModel.setLoading(result instanceof NetworkLoading.InProgress);
    }
    else if (result instanceof DataResult) {
      viewModel.mutableUpdateSuccess.setValue(Boolean.TRUE);
    }
    else if (result instanceof ErrorResult) {
      viewModel.postError(((ErrorResult) result).error);
    }
    else throw new NoWhenBranchMatchedException();
    return Unit.INSTANCE;
  }
}
