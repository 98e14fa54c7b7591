package azul.ui.homei;

/**
 * Coroutine of MainViewModel.addSSh; every entry point throws.
 */
@x8.e_2(c = "azul.ui.homei.MainViewModel$addSSh$1", f = "MainViewModel.kt", l = 1316, m = "invokeSuspend")
final class AddSshSuspendLambda extends x8.i_2 implements F8.p_2 {
    @Override
    public final v8.c_2 create(Object value, v8.c_2 completion) {
        throw null;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        // The casts run before the throw, so wrong argument types fail with ClassCastException
        // instead.
        R8.C_2 scope = (R8.C_2) scopeArg;
        v8.c_2 completion = (v8.c_2) completionArg;
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w8.a_2 suspended = w8.a_2.COROUTINE_SUSPENDED;
        S5.b_2.T(result);
        throw null;
    }

    /**
     * Passes 0 and null to the superclass and keeps no state of its own.
     */
    protected AddSshSuspendLambda() {
        super(0, null);
    }
}
