/*
 * Defines a coroutine body whose constructor passes arity 0 and no completion. Each of invoke,
 * create and invokeSuspend ends in throw null, which throws a NullPointerException, so no call
 * returns normally.
 */
package app.service;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "ang.service.V2RayVpnService$sendFd$1", f = "V2RayVpnService.kt", l = {391, 410}, m = "invokeSuspend")
final class SendFdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    protected SendFdCoroutine() {
        super(0, null);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        throw null;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        throw null;
    }
}
