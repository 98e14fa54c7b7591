package azul.ui.login.updateinfo;

import azul.ui.homei.HomeViewModel;

import q8.w_2;

@x8.e_2(c = "azul.ui.login.updateinfo.UpdatePassFragment$onRegisterSuccess$1", f = "UpdatePassFragment.kt", l = {}, m = "invokeSuspend")
final class UpdatePassRegisterSuccessCoroutine extends x8.i_2 implements F8.p_2 {
    public final UpdatePassFragment fragment;

    public UpdatePassRegisterSuccessCoroutine(UpdatePassFragment fragment, v8.c_2 c) {
        super(2, c);
        this.fragment = fragment;
    }

    // Completes without suspending after asking the home view model to reconnect with false.
    @Override
    public final Object invokeSuspend(Object result) {
        S5.b_2.T(result);
        ((HomeViewModel) fragment.homeViewModel.getValue()).reconnect(false);
        return w_2.a;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        w_2 unit = w_2.a;
        ((UpdatePassRegisterSuccessCoroutine) create(p1, (v8.c_2) p2)).invokeSuspend(unit);
        return unit;
    }
 
    @Override
    public final v8.c_2 create(Object value, v8.c_2 completion) {
        UpdatePassRegisterSuccessCoroutine coroutine = new UpdatePassRegisterSuccessCoroutine(this.fragment, completion);
        return coroutine;
    }
}
