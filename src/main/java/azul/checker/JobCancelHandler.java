/*
 * Completion callback that calls e(null) on the held job and returns unit.
 */
package azul.checker;

import R8.A0_2;

final class JobCancelHandler implements F8.l_2 {
    public final A0_2 job;

    public JobCancelHandler(A0_2 job) {
        this.job = job;
    }

    @Override
    public final Object invoke(Object value) {
        // A non-null value that is not a Throwable fails this cast with ClassCastException.
        Throwable cause = (Throwable) value;
        job.e(null);
        return q8.w_2.a;
    }
}
