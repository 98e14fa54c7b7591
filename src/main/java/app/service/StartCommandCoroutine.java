/*
 * Runs a coroutine body that starts the tunnel through ServiceManager. invoke builds a fresh
 * instance with arity 2 through create. It then runs invokeSuspend with Unit and returns Unit, and
 * any value invokeSuspend returns is dropped. The body has no suspension points, so it finishes in
 * the single invokeSuspend call.
 */
package app.service;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "ang.service.V2RayVpnService$onStartCommand$1", f = "V2RayVpnService.kt", l = {}, m = "invokeSuspend")
final class StartCommandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StartCommandCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A new coroutine object is built for every call, so no state carries between invocations.
        StartCommandCoroutine coroutine = (StartCommandCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows if the value handed in is a failed Result, before the tunnel is touched.
        ResultKt.throwOnFailure(value);
        ServiceManager.startTunnel(ServiceManager.reference);
        return Unit.INSTANCE;
    }

    public StartCommandCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }
}
