package azul.ui.login.register;

import R8.A_2;
import R8.z_2;

public final class RegisterExceptionHandler extends v8.a_2 implements A_2 {
    public final RegisterViewModel viewModel;

    public RegisterExceptionHandler(RegisterViewModel viewModel) {
        super(z_2.a);
        this.viewModel = viewModel;
    }

    /**
     * Every exception passed here goes to postError and is never rethrown.
     */
    @Override
    public final void handleException(v8.h_2 context, Throwable exception) {
        viewModel.postError(exception);
    }
}
