package azul.ui.homei;

/**
 * No-op exception handler - does nothing.
 */
public final class NoOpExceptionHandler extends v8.a_2 implements R8.A_2 {
    protected NoOpExceptionHandler() {
        super(null);
    }

    /**
     * Exceptions are swallowed, and the base is built with a null key.
     */
    @Override
    public final void handleException(v8.h_2 context, Throwable exception) {
    }

}
