/*
 * Runs the suspend block inside StopVPNWorker.doWork. invoke builds a fresh instance through
 * create and runs its body at once. The body sends the close broadcast and turns the outcome into
 * a result: Result.success() on success and a new Result.Failure if anything is thrown.
 */
package azul.checker.workmanager;

import androidx.work.ListenableWorker;
import azul.SagerNet;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/* Anonymous suspend function: StopVPNWorker.doWork() */
@DebugMetadata(c = "azul.checker.workmanager.StopVPNWorker$doWork$2", f = "StopVPNWorker.kt", l = {}, m = "invokeSuspend")
final class StopVPNWorkerWork extends SuspendLambda implements Function2<Object, Object, Object> {
    public StopVPNWorkerWork(
            final int arity,
            final Continuation continuation
    ) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        // Catching Throwable means even an Error during the broadcast becomes a returned result
        // rather than escaping the worker.
        try {
            SagerNet.Companion.sendCloseBroadcast();
            return ListenableWorker.Result.success();
        } catch (Throwable error) {
            return new ListenableWorker.Result.Failure();
        }
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        // Each call runs on a new instance, so no state carries over between invocations.
        return ((StopVPNWorkerWork) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        // The value argument is ignored, and the 2 matches the two parameters invoke takes.
        return new StopVPNWorkerWork(
                2,
                continuation
        );
    }
}
