/*
 * Exception handler type for coroutine contexts; its constructor passes null to the base class.
 */
package azul.base;

import R8.A_2;

public final class BaseExceptionHandler extends v8.a_2 implements A_2 {

    @Override
    public final void handleException(v8.h_2 context, Throwable ex) {
        throw null;
    }

    protected BaseExceptionHandler() {
        super(null);
    }
}
