package app.service;

import R8.C_2;

import java.lang.ref.SoftReference;

import q8.w_2;

import v8.c_2;

import w8.a_2;

import x8.e_2;

import x8.i_2;

import F8.p_2;

@e_2(c = "ang.service.V2RayVpnService$onStartCommand$1", f = "V2RayVpnService.kt", l = {}, m = "invokeSuspend")
final class StartCommandCoroutine extends i_2 implements p_2 {
    @Override
    public final c_2 create(Object value, c_2 completion) {
        // The value argument is dropped. Each call builds a fresh instance with arity 2.
        return new StartCommandCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body at once and returns the unit value, whatever the body returns.
        StartCommandCoroutine coroutine = (StartCommandCoroutine) create((C_2) scope, (c_2) completion);
        w_2 result = w_2.a;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        S5.b_2.T(value);
        SoftReference reference = ServiceReferenceHolder.reference;
        return w_2.a;
    }

    public StartCommandCoroutine(int arity, c_2 completion) {
        super(arity, completion);
    }
}
