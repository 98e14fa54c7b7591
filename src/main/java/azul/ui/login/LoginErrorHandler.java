/*
 * Coroutine exception handler that forwards every uncaught throwable from its coroutine to
 * LoginViewModel.onLoginError. It registers under CoroutineExceptionHandler.Key, so adding it to a
 * context replaces any handler already there.
 */
package azul.ui.login;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LoginErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final LoginViewModel viewModel;

    public LoginErrorHandler(LoginViewModel viewModel) {
        super(CoroutineExceptionHandler.Key);
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        viewModel.onLoginError(throwable);
    }
}
