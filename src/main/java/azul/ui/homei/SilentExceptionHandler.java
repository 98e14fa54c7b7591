package azul.ui.homei;

/**
 * Silent exception handler that ignores all exceptions.
 */
public final class SilentExceptionHandler extends v8.a_2 implements R8.A_2 {
    /**
     * Exceptions reaching this handler are dropped, with no logging or rethrow.
     */
    @Override
    public final void handleException(v8.h_2 context, Throwable exception) {
    }

    public SilentExceptionHandler(v8.g_2 key) {
        super(key);
    }

}
