/*
 * Keeps UserUsageWorker.doWork's state across a suspension: label and result persist, and
 * invokeSuspend re-enters doWork with this object.
 */
package azul.checker.workmanager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* Suspend function: UserUsageWorker.doWork() */
@DebugMetadata(c = "azul.checker.workmanager.UserUsageWorker", f = "UserUsageWorker.kt", l = 26, m = "doWork")
final class UserUsageWorkerDoWorkContinuation extends ContinuationImpl {
    public UserUsageWorkerDoWorkContinuation(
            final UserUsageWorker worker,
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

    public final UserUsageWorker worker;
    public int label;
    public Object result;

}
