/*
 * Keeps ResetSetTimeWorker.doWork's state while it is suspended. When resumed, invokeSuspend
 * stores the result and calls doWork again, passing itself in.
 */
package azul.checker.workmanager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* Suspend function: ResetSetTimeWorker.doWork() */
@DebugMetadata(c = "azul.checker.workmanager.ResetSetTimeWorker", f = "ResetSetTimeWorker.kt", l = 26, m = "doWork")
final class ResetSetTimeWorkerDoWorkContinuation extends ContinuationImpl {
    public ResetSetTimeWorkerDoWorkContinuation(
            final ResetSetTimeWorker worker,
            final ContinuationImpl continuation
    ) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit flags a resumption, so doWork continues from this object instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }

    public final ResetSetTimeWorker worker;
    public int label;
    public Object result;
}
