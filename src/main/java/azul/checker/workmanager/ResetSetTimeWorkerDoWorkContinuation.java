/*
 * Keeps ResetSetTimeWorker.doWork's state while it is suspended. When resumed, invokeSuspend
 * stores the result and calls doWork again, passing itself in.
 */
package azul.checker.workmanager;

/* Suspend function: ResetSetTimeWorker.doWork() */
@x8.e_2(c = "azul.checker.workmanager.ResetSetTimeWorker", f = "ResetSetTimeWorker.kt", l = 26, m = "doWork")
final class ResetSetTimeWorkerDoWorkContinuation extends x8.c_2 {
    public ResetSetTimeWorkerDoWorkContinuation(
            final ResetSetTimeWorker resetsettimeworker,
            final x8.c_2 continuation
    ) {
        super(continuation);
        this.worker = resetsettimeworker;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // The sign bit flags a resumption, so doWork continues from this object instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }

    public final ResetSetTimeWorker worker;
    public int label;
    public Object result;
}
