/*
 * Keeps UserUsageWorker.doWork's state across a suspension: label and result persist, and
 * invokeSuspend re-enters doWork with this object.
 */
package azul.checker.workmanager;

/* Suspend function: UserUsageWorker.doWork() */
@x8.e_2(c = "azul.checker.workmanager.UserUsageWorker", f = "UserUsageWorker.kt", l = 26, m = "doWork")
final class UserUsageWorkerDoWorkContinuation extends x8.c_2 {
    public UserUsageWorkerDoWorkContinuation(
            final UserUsageWorker userusageworker,
            final x8.c_2 continuation
    ) {
        super(continuation);
        this.worker = userusageworker;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // Setting the sign bit marks this call as a resumption, so doWork reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }

    public final UserUsageWorker worker;
    public int label;
    public Object result;

}
