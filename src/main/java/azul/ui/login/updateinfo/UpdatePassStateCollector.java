package azul.ui.login.updateinfo;

import azul.network.base.DataResult;
import azul.network.base.ErrorResult;
import azul.network.base.NetworkLoading;
import azul.network.base.NetworkResult;
import q8.w_2;

final class UpdatePassStateCollector<T> implements U8.i_2 {
  public final UpdatePassViewModel viewModel;

  public UpdatePassStateCollector(UpdatePassViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object emit(Object value, v8.c_2 continuation) {
    NetworkResult result = (NetworkResult) value;
    if (result instanceof NetworkLoading) {
      viewModel.setLoading(((NetworkLoading) result instanceof NetworkLoading.InProgress));
    }
    else if (result instanceof DataResult) {
      // Success is posted without reading the DataResult payload.
      viewModel.mutableUpdateSuccess.k(Boolean.TRUE);
    }
    else if (result instanceof ErrorResult) {
      viewModel.postError(((ErrorResult) result).error);
    }
    else throw new D2.e_2(11);
    return w_2.a;
  }
}
