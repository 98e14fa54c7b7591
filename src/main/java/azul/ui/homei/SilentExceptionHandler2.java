/*
 * Coroutine exception handler that ignores every throwable, so any failure reaching it is dropped.
 */
package azul.ui.homei;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class SilentExceptionHandler2 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    /**
     * It serves as the context's handler only when given CoroutineExceptionHandler.Key.
     */
    public SilentExceptionHandler2(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
    }
}
