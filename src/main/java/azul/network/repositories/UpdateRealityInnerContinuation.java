package azul.network.repositories;

import functions.Function1;
import coroutines.Continuation;
import intrinsics.CoroutineSingletons;
import internal.DebugMetadata;
import internal.SuspendLambda;
import app.executors.ResultKt;

@DebugMetadata(c = "azul.network.repositories.ConfigRepository$ConfigRepositoryImpl$updateReallity$2$1", f = "ConfigRepository.kt", l = {311}, m = "invokeSuspend")
final class UpdateRealityInnerContinuation extends SuspendLambda implements Function1 {
    protected UpdateRealityInnerContinuation() {
        super(0, null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result handed in on resume is rethrown here before anything else runs.
        ResultKt.throwOnFailure(obj);
        throw null;
    }

    @Override
    public final Object invoke(Object obj) {
        throw null;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        throw null;
    }
}
