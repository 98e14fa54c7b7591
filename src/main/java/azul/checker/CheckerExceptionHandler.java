/*
 * Exception handler for coroutine contexts; its constructor passes null to the base class.
 */
package azul.checker;

public final class CheckerExceptionHandler extends v8.a_2 implements R8.A_2 {

    @Override
    public final void handleException(v8.h_2 context, Throwable ex) {
        throw null;
    }

    protected CheckerExceptionHandler() {
        super(null);
    }
}
