/*
 * Coroutine exception handler under CoroutineExceptionHandler.Key that reports every uncaught
 * throwable of its coroutine to LoginViewModel.onLoginError and does nothing else; the context
 * argument is ignored.
 */
package azul.ui.login;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LoginSubmitErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final LoginViewModel viewModel;

    public LoginSubmitErrorHandler(LoginViewModel viewModel) {
        super(CoroutineExceptionHandler.Key);
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        viewModel.onLoginError(throwable);
    }
}
