/*
 * Coroutine exception handler that forwards every exception it receives to the register view
 * model's postError, so failures from the coroutine it is installed in reach the view model's
 * error state.
 */
package azul.ui.login.register;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class RegisterErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
  public final RegisterViewModel viewModel;

  public RegisterErrorHandler(RegisterViewModel viewModel) {
    // Registering under CoroutineExceptionHandler.Key lets the coroutine machinery find this
    // element when it looks up that key in a context.
    super(CoroutineExceptionHandler.Key);
    this.viewModel = viewModel;
  }
  @Override
  public final void handleException(CoroutineContext context, Throwable exception) {
    this.viewModel.postError(exception);
  }
}
