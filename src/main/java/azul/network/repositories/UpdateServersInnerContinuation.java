/*
 * Kotlin suspend lambda that its debug metadata places one level inside the updateServers block.
 * No method here returns normally: each ends in a NullPointerException.
 */
package azul.network.repositories;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

// Suspend lambda stub for updateServers; every entry point throws.
@DebugMetadata(c = "azul.network.repositories.ConfigRepository$ConfigRepositoryImpl$updateServers$2$1", f = "ConfigRepository.kt", l = 227, m = "invokeSuspend")
final class UpdateServersInnerContinuation extends SuspendLambda implements Function1<Object, Object> {
    @Override
    public final Continuation create(Continuation continuation) {
        throw null;
    }

    @Override
    public final Object invoke(Object arg) {
        // The cast runs before the throw, so a non-Continuation argument fails with
        // ClassCastException first.
        Continuation continuation = (Continuation) arg;
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed Result surfaces its own exception here, ahead of the NullPointerException.
        ResultKt.throwOnFailure(result);
        throw null;
    }

    protected UpdateServersInnerContinuation() {
        // Passes arity 0 and a null completion to SuspendLambda.
        super(0, null);
    }
}
