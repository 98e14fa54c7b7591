/*
 * Runs the suspend block inside StopVPNWorker.doWork. invoke builds a fresh instance through
 * create and runs its body at once. The body sends the close broadcast and turns the outcome into
 * a result: m1.y_2.b() on success and a new m1.v_2 if anything is thrown.
 */
package azul.checker.workmanager;

import azul.SagerNet;

/* Anonymous suspend function: StopVPNWorker.doWork() */
@x8.e_2(c = "azul.checker.workmanager.StopVPNWorker$doWork$2", f = "StopVPNWorker.kt", l = {}, m = "invokeSuspend")
final class StopVPNWorkerWork extends x8.i_2 implements F8.p_2 {
    public StopVPNWorkerWork(
            final int i,
            final v8.c_2 continuation
    ) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final w8.a_2 coroutine_SUSPENDED =
                w8.a_2.COROUTINE_SUSPENDED;
        S5.b_2.T($result);
        // Catching Throwable means even an Error during the broadcast becomes a returned result
        // rather than escaping the worker.
        try {
            SagerNet.Companion.sendCloseBroadcast();
            return m1.y_2.b();
        } catch (Throwable error) {
            return new m1.v_2();
        }
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Each call runs on a new instance, so no state carries over between invocations.
        return ((StopVPNWorkerWork) this.create((R8.C_2) p1, (v8.c_2) p2)).invokeSuspend(q8.w_2.a);
    }

    @Override
    public final v8.c_2 create(final Object value, final v8.c_2 continuation) {
        // The value argument is ignored, and the 2 matches the two parameters invoke takes.
        final StopVPNWorkerWork stopvpnworker = new StopVPNWorkerWork(
                2,
                continuation
        );
        return stopvpnworker;
    }
}
