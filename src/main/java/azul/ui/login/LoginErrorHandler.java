package azul.ui.login;

import R8.A_2;
import R8.z_2;

public final class LoginErrorHandler extends v8.a_2 implements A_2 {
    public final LoginViewModel viewModel;

    public LoginErrorHandler(LoginViewModel viewModel) {
        super(z_2.a);
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(v8.h_2 context, Throwable throwable) {
        LoginViewModel.onLoginError(viewModel, throwable);
    }
}
