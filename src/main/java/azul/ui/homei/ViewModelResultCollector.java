/*
 * Flow collector that links an account-state network flow to MainViewModel's accountState
 * LiveData. emit must run on the main thread, because setValue requires it.
 */
package azul.ui.homei;

import account.AccountState;
import azul.network.base.DataResult;
import azul.network.base.ErrorResult;
import azul.network.base.NetworkLoading;
import azul.network.base.NetworkResult;
import errors.UnexpectedStateException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Publishes AccountState results to the view model's accountState. Loading results are ignored,
 * and error results change nothing.
 */
final class ViewModelResultCollector implements FlowCollector {
    public final MainViewModel viewModel;

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Anything that is not a NetworkResult fails this cast with ClassCastException.
        NetworkResult networkResult = (NetworkResult) obj;
        if (!(networkResult instanceof NetworkLoading)) {
            if (networkResult instanceof DataResult) {
                AccountState accountState = (AccountState) ((DataResult) networkResult).data;
                // Each data result replaces the published state, so observers see only the latest
                // account state.
                this.viewModel.accountState.setValue(accountState);
            } else if (networkResult instanceof ErrorResult) {
                ((ErrorResult) networkResult).getClass();
            } else {
                // Any NetworkResult subtype other than loading, data and error ends emit with this
                // exception, which reaches the code collecting the flow.
                throw new UnexpectedStateException(11);
            }
        }
        return Unit.INSTANCE;
    }

    public ViewModelResultCollector(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
