/*
 * Provides a coroutine exception handler that drops any exception it is given; the constructor
 * takes the context key from the caller rather than fixing one.
 */
package azul.ui.homei;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Reusable silent exception handler.
 */
public final class SilentCoroutineExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
    }

    public SilentCoroutineExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }
}
