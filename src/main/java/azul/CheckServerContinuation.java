/*
 * Continuation for the suspending CheckServer.doWork that stores the resumed value and state
 * label, then re-enters doWork.
 */
package azul;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "azul.CheckServer", f = "CheckServer.kt", l = {36}, m = "doWork")
final class CheckServerContinuation extends ContinuationImpl {

    public final CheckServer server;

    public Object result;

    public int label;

    public CheckServerContinuation(CheckServer obj, ContinuationImpl continuation) {
        super(continuation);
        this.server = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so doWork continues from label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.server.doWork(this);
    }
}
