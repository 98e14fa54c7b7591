/*
 * Provides a coroutine exception handler whose context key is supplied by the caller;
 * handleException returns without touching either argument.
 */
package azul.ui.homei;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Silent exception handler that ignores all exceptions.
 */
public final class SilentExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
    }

    public SilentExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }

}
