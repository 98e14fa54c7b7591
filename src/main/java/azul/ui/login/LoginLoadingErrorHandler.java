/*
 * Coroutine exception handler that, on any uncaught throwable, turns the view model's loading flag
 * off, posts false to sessionStateMutable, and only then passes the throwable to onLoginError.
 */
package azul.ui.login;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LoginLoadingErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final LoginViewModel viewModel;

    public LoginLoadingErrorHandler(LoginViewModel viewModel) {
        super(CoroutineExceptionHandler.Key);
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        LoginViewModel viewModel = this.viewModel;
        viewModel.setLoading(false);
        // postValue queues the update for the main thread, so this line works from whichever
        // thread the handler runs on.
        viewModel.sessionStateMutable.postValue(Boolean.FALSE);
        viewModel.onLoginError(throwable);
    }
}
