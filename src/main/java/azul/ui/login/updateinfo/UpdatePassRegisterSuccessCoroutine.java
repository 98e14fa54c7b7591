/*
 * Suspend lambda whose body reconnects the fragment's MainViewModel, passing false. create copies
 * the captured fragment into a new instance for each completion, and invoke builds one that way
 * and runs its body at once, returning Unit.
 */
package azul.ui.login.updateinfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import azul.ui.homei.MainViewModel;

import kotlin.Unit;

@DebugMetadata(c = "azul.ui.login.updateinfo.UpdatePassFragment$onRegisterSuccess$1", f = "UpdatePassFragment.kt", l = {}, m = "invokeSuspend")
final class UpdatePassRegisterSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpdatePassFragment fragment;

    public UpdatePassRegisterSuccessCoroutine(UpdatePassFragment fragment, Continuation c) {
        // Arity 2 matches the two arguments that invoke accepts.
        super(2, c);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the result it resumes with holds a failure, this rethrows it before any work runs.
        ResultKt.throwOnFailure(result);
        ((MainViewModel) fragment.homeViewModel.getValue()).reconnect(false);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        ((UpdatePassRegisterSuccessCoroutine) create(p1, (Continuation) p2)).invokeSuspend(unit);
        return unit;
    }
 
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; only the captured fragment and the completion carry over
        // to the new instance.
        UpdatePassRegisterSuccessCoroutine coroutine = new UpdatePassRegisterSuccessCoroutine(this.fragment, completion);
        return coroutine;
    }
}
