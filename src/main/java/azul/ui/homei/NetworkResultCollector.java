package azul.ui.homei;

import azul.network.base.NetworkResult;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

final class NetworkResultCollector<T> implements FlowCollector {
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast is unconditional, so a value that is not a NetworkResult throws
        // ClassCastException.
        NetworkResult networkResult = (NetworkResult) obj;
        throw null;
    }
}
