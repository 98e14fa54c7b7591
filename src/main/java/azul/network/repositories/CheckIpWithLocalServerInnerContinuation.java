package azul.network.repositories;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

@DebugMetadata(c = "azul.network.repositories.ConfigRepository$ConfigRepositoryImpl$checkIpWithLocalServer$2$1", f = "ConfigRepository.kt", l = {261}, m = "invokeSuspend")
final class CheckIpWithLocalServerInnerContinuation extends SuspendLambda implements Function1<Object, Object> {
    protected CheckIpWithLocalServerInnerContinuation() {
        // Arity 0 with no completion continuation given at construction.
        super(0, null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If it resumes with a failure result, the exception is rethrown at once.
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
