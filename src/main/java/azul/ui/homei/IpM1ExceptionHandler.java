/*
 * Coroutine exception handler under CoroutineExceptionHandler.Key. On an uncaught coroutine
 * failure it passes "getIpM1" to the view model's scheduleRetry when retryEnabled is set, a tag
 * none of the M1 collector's branches use.
 */
package azul.ui.homei;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class IpM1ExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final boolean retryEnabled;
    public final MainViewModel viewModel;

    public IpM1ExceptionHandler(boolean retryEnabled, MainViewModel viewModel) {
        super(CoroutineExceptionHandler.Key);
        this.retryEnabled = retryEnabled;
        this.viewModel = viewModel;
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        // The throwable goes unused; with retryEnabled false the failure is dropped and no action
        // follows.
        if (this.retryEnabled) {
            this.viewModel.scheduleRetry("getIpM1");
        }
    }
}
