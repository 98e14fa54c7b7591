/*
 * Collects NetworkResult emissions from a flow and turns the first settled result into a boolean
 * for a waiting continuation. A DataResult resumes it with true, and an ErrorResult resumes it
 * with false.
 */
package azul.checker;

import azul.network.base.DataResult;
import azul.network.base.ErrorResult;
import azul.network.base.NetworkLoading;
import azul.network.base.NetworkResult;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.flow.FlowCollector;
import okhttp3.ResponseBody;

final class NetworkStatusCollector<T> implements FlowCollector {
    public final CancellableContinuation continuation;

    NetworkStatusCollector(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        NetworkResult networkResult = (NetworkResult) value;
        // Loading emissions leave the continuation untouched, so the caller keeps waiting until a
        // data or error result arrives.
        if (!(networkResult instanceof NetworkLoading)) {
            boolean isData = networkResult instanceof DataResult;
            CancellableContinuation continuation = this.continuation;
            if (isData) {
                // The payload must be a ResponseBody, or this cast throws ClassCastException before the
                // resume happens.
                ResponseBody data = (ResponseBody) ((DataResult) networkResult).data;
                continuation.resumeWith(Boolean.TRUE);
            } else {
                // A result that is not loading, data or error reaches here and throws NoWhenBranchMatchedException.
                if (!(networkResult instanceof ErrorResult)) {
                    throw new NoWhenBranchMatchedException();
                }
                continuation.resumeWith(Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }
}
