/*
 * Collects the NetworkResult of a Boolean request; each Success, whatever its value, launches
 * DelayedEmptyCheck in the view model's scope, while Loading and Error are ignored.
 */
package azul.ui.homei;

import azul.network.base.NetworkResult;
import androidx.lifecycle.ViewModelKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;

final class VpnStateCollector<T> implements FlowCollector {
    public final MainViewModel viewModel;

    public VpnStateCollector(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        NetworkResult result = (NetworkResult) value;
        if (result instanceof NetworkResult.Loading) {
        } else {
            if (result instanceof NetworkResult.Success) {
                Boolean status = (Boolean) ((NetworkResult.Success) result).data;
                // The value itself is unused; getClass only throws if the data is null, before the
                // launch.
                status.getClass();
                // A new coroutine starts for every Success, so repeated emissions can leave
                // several checks running together.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedEmptyCheck(viewModel));
            } else {
                if (!(result instanceof NetworkResult.Error)) {
                    // Other NetworkResult subtypes stop collection with this exception.
                    throw new NoWhenBranchMatchedException();
                }
                ((NetworkResult.Error) result).getClass();
            }
        }
        return Unit.INSTANCE;
    }

}
