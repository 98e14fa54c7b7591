/*
 * Coroutine body that calls the stored callback with null when run. invoke builds a fresh copy
 * through create and runs invokeSuspend at once. The body has no suspension point, so one pass
 * finishes it and returns Unit.
 */
package azul.ui.homei;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "azul.ui.homei.MainAzulActivity$fetchValueFromHtml$1$2", f = "MainAzulActivity.kt", l = {}, m = "invokeSuspend")
final class FetchHtmlNullCallback extends SuspendLambda implements Function2<Object, Object, Object> {

    // Carried into every copy made by create; it is given null as its only argument.
    public final Function1 callback;

    public FetchHtmlNullCallback(Function1 callback, Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override public final Continuation create(Object obj, Continuation continuation) {
        return new FetchHtmlNullCallback(callback, continuation);
    }

    @Override public final Object invoke(Object obj, Object obj2) {
        return ((FetchHtmlNullCallback) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failed Result, so the callback is then
        // never called.
        ResultKt.throwOnFailure(obj);
        callback.invoke(null);
        return Unit.INSTANCE;
    }
}
