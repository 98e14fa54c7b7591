package azul.network.repositories;

// Suspend lambda stub for updateServers; every entry point throws.
@x8.e_2(c = "azul.network.repositories.ConfigRepository$ConfigRepositoryImpl$updateServers$2$1", f = "ConfigRepository.kt", l = 227, m = "invokeSuspend")
final class UpdateServersInnerContinuation extends x8.i_2 implements F8.l_2 {
    @Override
    public final v8.c_2 create(v8.c_2 continuation) {
        throw null;
    }

    @Override
    public final Object invoke(Object arg) {
        v8.c_2 continuation = (v8.c_2) arg;
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w8.a_2 suspended = w8.a_2.COROUTINE_SUSPENDED;
        S5.b_2.T(result);
        throw null;
    }

    /**
     * Passes arity 0 and a null completion to the base. create and invoke also throw, so no
     * runnable lambda comes from this class.
     */
    protected UpdateServersInnerContinuation() {
        super(0, null);
    }
}
