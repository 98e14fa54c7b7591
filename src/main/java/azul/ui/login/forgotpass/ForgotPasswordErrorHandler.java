package azul.ui.login.forgotpass;

import R8.A_2;
import R8.z_2;

public final class ForgotPasswordErrorHandler extends v8.a_2 implements A_2 {
    public final ForgotPasswordViewModel viewModel;

    public ForgotPasswordErrorHandler(ForgotPasswordViewModel viewModel) {
        super(z_2.a);
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(v8.h_2 context, Throwable throwable) {
        ForgotPasswordViewModel viewModel = this.viewModel;
        viewModel.mutableSuccess.k(Boolean.FALSE);
        viewModel.postError(throwable);
    }
}
