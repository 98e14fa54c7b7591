/*
 * Catches exceptions from the config fetch coroutine: it hands the exception to
 * MainViewModel.handleError and then logs its message prefixed with the GET Config Error tag.
 */
package azul.ui.homei;

import azul.checker.ErrorLogger;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Exception handler for config fetch errors.
 */
public final class ConfigErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final MainViewModel viewModel;

    public ConfigErrorHandler(MainViewModel viewModel) {
        super(CoroutineExceptionHandler.Key);
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // handleError runs first, so a throw from it would skip the log line below.
        MainViewModel.handleError(viewModel, exception);
        {
            ErrorLogger.log(new Throwable(Intrinsics.stringPlus("GET Config Error=>", exception.getMessage())));
        }
    }
}
