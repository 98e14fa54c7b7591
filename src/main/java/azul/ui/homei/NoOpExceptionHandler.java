/*
 * Provides a coroutine exception handler whose handleException ignores both arguments; the
 * protected constructor passes null as its context key.
 */
package azul.ui.homei;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * No-op exception handler - does nothing.
 */
public final class NoOpExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    protected NoOpExceptionHandler() {
        super(null);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
    }

}
