/*
 * Exception handler for coroutine contexts; its constructor passes null to the base class.
 */
package azul.checker;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CheckerExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    @Override
    public final void handleException(CoroutineContext context, Throwable ex) {
        throw null;
    }

    protected CheckerExceptionHandler() {
        super(null);
    }
}
