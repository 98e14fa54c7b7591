/*
 * Flow collector that maps each emitted NetworkResult onto GeneralViewModel state: a loading flag,
 * a success flag, or the generic error message.
 */
package azul.azul.ui.azul.ui;

import azul.R;

import azul.network.base.DataResult;
import azul.network.base.ErrorResult;
import azul.network.base.NetworkLoading;
import azul.network.base.NetworkResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.NoWhenBranchMatchedException;

final class ResultCollector<T> implements FlowCollector {

    public final GeneralViewModel viewModel;

    public ResultCollector(GeneralViewModel generalViewModel) {
        this.viewModel = generalViewModel;
    }

    @Override
    public final Object emit(Object result, Continuation continuation) {
        // Every emitted item must be a NetworkResult, or this cast throws ClassCastException.
        NetworkResult networkResult = (NetworkResult) result;
        if (networkResult instanceof NetworkLoading) {
            // Only the Active subtype turns loading on; any other NetworkLoading value turns it
            // off.
            viewModel.setLoading(networkResult instanceof NetworkLoading.Active);
        } else if (networkResult instanceof DataResult) {
            // Success passes no payload on; only TRUE is stored.
            viewModel.mutableResult.setValue(Boolean.TRUE);
        } else if (networkResult instanceof ErrorResult) {
            // The user always sees the generic message, not the error itself
            viewModel.getErrorLiveData().postValue(new Throwable(viewModel.application.getString(R.string.general_error)));
        } else {
            // Any other NetworkResult subtype ends collection with NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
        // Returns Unit directly, so collection never suspends inside emit.
        return Unit.INSTANCE;
    }
}
