/*
 * Coroutine exception handler that hands every exception passed to handleException to the register
 * view model's postError, ignoring the coroutine context it was raised in.
 */
package azul.ui.login.register;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class RegisterExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final RegisterViewModel viewModel;

    public RegisterExceptionHandler(RegisterViewModel viewModel) {
        // The Key passed to the superclass is what lets a coroutine context hold this element and
        // find it when an exception goes uncaught.
        super(CoroutineExceptionHandler.Key);
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        viewModel.postError(exception);
    }
}
