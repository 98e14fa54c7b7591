/*
 * Completion callback that calls cancel(null) on the held job and returns unit.
 */
package azul.checker;

import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class JobCancelHandler implements Function1 {
    public final Job job;

    public JobCancelHandler(Job job) {
        this.job = job;
    }

    @Override
    public final Object invoke(Object value) {
        // A non-null value that is not a Throwable fails this cast with ClassCastException.
        Throwable cause = (Throwable) value;
        job.cancel(null);
        return Unit.INSTANCE;
    }
}
