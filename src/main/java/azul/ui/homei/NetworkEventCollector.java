/*
 * Collects a NetworkResult flow without acting on it: Loading is skipped, and the getClass calls
 * on Success and Error only force a null check.
 */
package azul.ui.homei;

import azul.network.base.NetworkResult;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

final class NetworkEventCollector<T> implements FlowCollector {
    /**
     * The collector keeps no state, so this one shared instance serves every collection.
     */
    public static final NetworkEventCollector INSTANCE = new NetworkEventCollector<>();

    @Override
    public final Object emit(Object value, Continuation completion) {
        NetworkResult result = (NetworkResult) value;
        if (result instanceof NetworkResult.Loading) {
        } else {
            if (result instanceof NetworkResult.Success) {
                ((NetworkResult.Success) result).getClass();
            } else {
                if (!(result instanceof NetworkResult.Error)) {
                    // Any other NetworkResult subtype ends collection with this exception.
                    throw new NoWhenBranchMatchedException();
                }
                ((NetworkResult.Error) result).getClass();
            }
        }
        return Unit.INSTANCE;
    }

    public NetworkEventCollector() {
    }

}
