/*
 * Acts as the coroutine exception handler that clears the view model's isFetching flag when a
 * fetch fails, so the flag does not stay set after a failure; the exception itself is neither
 * logged nor rethrown.
 */
package azul.ui.homei;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Exception handler that clears the fetching flag.
 */
public final class LoadingResetHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final MainViewModel viewModel;

    public LoadingResetHandler(MainViewModel viewModel) {
        super(CoroutineExceptionHandler.Key);
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        viewModel.isFetching = false;
    }
}
