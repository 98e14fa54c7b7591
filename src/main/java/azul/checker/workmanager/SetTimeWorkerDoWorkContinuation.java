/*
 * Keeps SetTimeWorker.doWork's state across a suspension: label and result persist, and
 * invokeSuspend re-enters doWork with this object.
 */
package azul.checker.workmanager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* Suspend function: SetTimeWorker.doWork() */
@DebugMetadata(c = "azul.checker.workmanager.SetTimeWorker", f = "SetTimeWorker.kt", l = 26, m = "doWork")
final class SetTimeWorkerDoWorkContinuation extends ContinuationImpl {
    public SetTimeWorkerDoWorkContinuation(
            final SetTimeWorker worker,
            final ContinuationImpl continuation
    ) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption, so doWork reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }

    public final SetTimeWorker worker;
    public int label;
    public Object result;

}
