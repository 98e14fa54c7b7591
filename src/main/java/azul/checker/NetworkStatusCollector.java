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

final class NetworkStatusCollector<T> implements U8.i_2 {
    public final R8.m_2 continuation;

    NetworkStatusCollector(R8.m_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object emit(Object value, v8.c_2 completion) {
        NetworkResult networkResult = (NetworkResult) value;
        // Loading emissions leave the continuation untouched, so the caller keeps waiting until a
        // data or error result arrives.
        if (!(networkResult instanceof NetworkLoading)) {
            boolean isData = networkResult instanceof DataResult;
            R8.m_2 continuation = this.continuation;
            if (isData) {
                // The payload must be an m9.H_2, or this cast throws ClassCastException before the
                // resume happens.
                m9.H_2 data = (m9.H_2) ((DataResult) networkResult).data;
                continuation.resumeWith(Boolean.TRUE);
            } else {
                // A result that is not loading, data or error reaches here and throws D2.e_2.
                if (!(networkResult instanceof ErrorResult)) {
                    throw new D2.e_2(11);
                }
                continuation.resumeWith(Boolean.FALSE);
            }
        }
        return q8.w_2.a;
    }
}
