/*
 * Keeps StopVPNWorker.doWork's state across a suspension: label and result persist, and
 * invokeSuspend re-enters doWork with this object.
 */
package azul.checker.workmanager;

/* Suspend function: StopVPNWorker.doWork() */
@x8.e_2(c = "azul.checker.workmanager.StopVPNWorker", f = "StopVPNWorker.kt", l = 21, m = "doWork")
final class StopVPNWorkerDoWorkContinuation extends x8.c_2 {
    public StopVPNWorkerDoWorkContinuation(
            final StopVPNWorker stopvpnworker,
            final x8.c_2 continuation
    ) {
        super(continuation);
        this.worker = stopvpnworker;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // Setting the sign bit marks this call as a resumption, so doWork reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }

    public final StopVPNWorker worker;
    public int label;
    public Object result;

}
