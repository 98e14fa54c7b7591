/*
 * Acts as a coroutine exception handler whose handleException ignores both arguments, so any
 * exception passed to it is dropped without being logged.
 */
package azul.ui.homei;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Empty exception handler for safe async operations.
 */
public final class EmptyExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    protected EmptyExceptionHandler() {
        super(null);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
    }

}
