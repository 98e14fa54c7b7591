/*
 * Coroutine exception handler that passes every exception it receives to the update-password view
 * model's postError, ignoring the context it came from.
 */
package azul.ui.login.updateinfo;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class UpdatePassExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
  public final UpdatePassViewModel viewModel;
  
  public UpdatePassExceptionHandler(UpdatePassViewModel viewModel) {
    // Registering under CoroutineExceptionHandler.Key lets a coroutine context hold this element
    // and find it when a failure goes uncaught.
    super(CoroutineExceptionHandler.Key);
    this.viewModel = viewModel;
  }
  
  @Override
  public final void handleException(CoroutineContext context, Throwable exception) {
    viewModel.postError(exception);
  }
}
