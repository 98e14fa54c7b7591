/*
 * Coroutine exception handler registered under CoroutineExceptionHandler.Key. It answers an
 * uncaught coroutine failure by passing the tag "getIpA10" to the view model's scheduleRetry, but
 * only when retryEnabled is set.
 */
package azul.ui.homei;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class IpA10ExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final boolean retryEnabled;
    public final MainViewModel viewModel;

    public IpA10ExceptionHandler(boolean retryEnabled, MainViewModel viewModel) {
        super(CoroutineExceptionHandler.Key);
        this.retryEnabled = retryEnabled;
        this.viewModel = viewModel;
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        // The throwable is never examined; with retryEnabled false the failure is dropped and
        // nothing else happens.
        if (this.retryEnabled) {
            this.viewModel.scheduleRetry("getIpA10");
        }
    }
}
