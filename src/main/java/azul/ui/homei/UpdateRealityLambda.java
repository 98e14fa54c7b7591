/*
 * Suspend lambda class whose DebugMetadata ties it to the updateReality launch in
 * MainViewModel.kt. It implements a two-argument coroutine function.
 */
package azul.ui.homei;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "azul.ui.homei.MainViewModel$updateReality$$inlined$launchSafely$2", f = "MainViewModel.kt", l = {81, 87}, m = "invokeSuspend")
public final class UpdateRealityLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    // Being protected in a final class, this constructor can be called only from within
    // azul.ui.homei. It gives the superclass arity 0 and no completion.
    protected UpdateRealityLambda() {
        super(0, null);
    }

    @Override public final Continuation create(Object obj, Continuation continuation) {
        throw null;
    }

    @Override public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        throw null;
    }

    @Override public final Object invokeSuspend(Object obj) {
        throw null;
    }
}
