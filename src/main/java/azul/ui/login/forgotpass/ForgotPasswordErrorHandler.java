/*
 * Coroutine exception handler that, on any uncaught throwable, sets mutableSuccess to false and
 * then passes the throwable to ForgotPasswordViewModel.postError.
 */
package azul.ui.login.forgotpass;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ForgotPasswordErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ForgotPasswordViewModel viewModel;

    public ForgotPasswordErrorHandler(ForgotPasswordViewModel viewModel) {
        super(CoroutineExceptionHandler.Key);
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        ForgotPasswordViewModel viewModel = this.viewModel;
        // setValue must run on the main thread, so this handler only works when the exception is
        // delivered there.
        viewModel.mutableSuccess.setValue(Boolean.FALSE);
        viewModel.postError(throwable);
    }
}
