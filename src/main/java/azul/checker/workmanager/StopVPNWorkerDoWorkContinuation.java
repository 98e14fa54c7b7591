/*
 * Keeps StopVPNWorker.doWork's state across a suspension: label and result persist, and
 * invokeSuspend re-enters doWork with this object.
 */
package azul.checker.workmanager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* Suspend function: StopVPNWorker.doWork() */
@DebugMetadata(c = "azul.checker.workmanager.StopVPNWorker", f = "StopVPNWorker.kt", l = 21, m = "doWork")
final class StopVPNWorkerDoWorkContinuation extends ContinuationImpl {
    public StopVPNWorkerDoWorkContinuation(
            final StopVPNWorker worker,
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

    public final StopVPNWorker worker;
    public int label;
    public Object result;

}
