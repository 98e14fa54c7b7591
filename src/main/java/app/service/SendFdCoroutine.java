package app.service;

import R8.C_2;

import v8.c_2;

import x8.e_2;

import x8.i_2;

import F8.p_2;

@e_2(c = "ang.service.V2RayVpnService$sendFd$1", f = "V2RayVpnService.kt", l = {391, 410}, m = "invokeSuspend")
final class SendFdCoroutine extends i_2 implements p_2 {
    // Built with arity 0 and no completion.
    protected SendFdCoroutine() {
        super(0, null);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        C_2 coroutineScope = (C_2) scope;
        c_2 continuation = (c_2) completion;
        throw null;
    }

    @Override
    public final c_2 create(Object value, c_2 completion) {
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        throw null;
    }
}
