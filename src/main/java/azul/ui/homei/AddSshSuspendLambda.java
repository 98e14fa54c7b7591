/*
 * Holds the coroutine body launched by MainViewModel.addSSh, tied to that source method by its
 * DebugMetadata. Kotlin's coroutine machinery reaches it through create and invoke to start it and
 * invokeSuspend to resume it.
 */
package azul.ui.homei;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine of MainViewModel.addSSh; every entry point throws.
 */
@DebugMetadata(c = "azul.ui.homei.MainViewModel$addSSh$1", f = "MainViewModel.kt", l = 1316, m = "invokeSuspend")
final class AddSshSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object value, Continuation completion) {
        throw null;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation completion = (Continuation) completionArg;
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed Result is rethrown here as its own exception, so a resumed failure surfaces
        // before the throw that follows.
        ResultKt.throwOnFailure(result);
        throw null;
    }

    protected AddSshSuspendLambda() {
        super(0, null);
    }
}
