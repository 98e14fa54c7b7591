/*
 * Coroutine exception handler under CoroutineExceptionHandler.Key. On an uncaught coroutine
 * failure it passes "getIpb1", the tag its collector uses, to the view model's scheduleRetry when
 * retryEnabled is set.
 */
package azul.ui.homei;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class Ipb1ExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final boolean retryEnabled;
    public final MainViewModel viewModel;

    public Ipb1ExceptionHandler(boolean retryEnabled, MainViewModel viewModel) {
        super(CoroutineExceptionHandler.Key);
        this.retryEnabled = retryEnabled;
        this.viewModel = viewModel;
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        // The throwable is never read; with retryEnabled false the failure is dropped and nothing
        // else happens.
        if (this.retryEnabled) {
            this.viewModel.scheduleRetry("getIpb1");
        }
    }
}
