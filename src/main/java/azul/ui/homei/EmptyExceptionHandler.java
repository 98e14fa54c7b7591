package azul.ui.homei;

/**
 * Empty exception handler for safe async operations.
 */
public final class EmptyExceptionHandler extends v8.a_2 implements R8.A_2 {
    protected EmptyExceptionHandler() {
        super(null);
    }

    /**
     * Every exception is swallowed with nothing recorded.
     */
    @Override
    public final void handleException(v8.h_2 context, Throwable exception) {
    }

}
