/*
 * Collects a NetworkResult flow and discards every value, returning Unit; the cast only checks
 * that each value is a NetworkResult or null.
 */
package azul.ui.homei;

import azul.network.base.NetworkResult;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

final class NoOpNetworkCollector<T> implements FlowCollector {
    public static final NoOpNetworkCollector INSTANCE = new NoOpNetworkCollector<>();

    @Override
    public final Object emit(Object value, Continuation completion) {
        NetworkResult result = (NetworkResult) value;
        return Unit.INSTANCE;
    }

    public NoOpNetworkCollector() {
    }

}
