/*
 * Exception handler type for coroutine contexts; its constructor passes null to the base class.
 */
package azul.base;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class BaseExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    @Override
    public final void handleException(CoroutineContext context, Throwable ex) {
        throw null;
    }

    protected BaseExceptionHandler() {
        super(null);
    }
}
