/*
 * Coroutine body that hands the stored value string to the stored callback. invoke copies the
 * lambda through create, carrying both fields into the new instance, then runs invokeSuspend
 * straight away. There is no suspension point, so the callback runs once per launch and the body
 * returns Unit.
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

@DebugMetadata(c = "azul.ui.homei.MainAzulActivity$fetchValueFromHtml$1$1", f = "MainAzulActivity.kt", l = {}, m = "invokeSuspend")
final class FetchHtmlValueAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function1 callback;
    // Passed to the callback as it is; a null value reaches the callback as null.
    public final String value;

    public FetchHtmlValueAction(Function1 callback, String value, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.value = value;
    }

    @Override public final Continuation create(Object obj, Continuation continuation) {
        return new FetchHtmlValueAction(callback, value, continuation);
    }

    @Override public final Object invoke(Object obj, Object obj2) {
        return ((FetchHtmlValueAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override public final Object invokeSuspend(Object obj) {
        // A failed Result passed in is rethrown here, before the callback runs.
        ResultKt.throwOnFailure(obj);
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
