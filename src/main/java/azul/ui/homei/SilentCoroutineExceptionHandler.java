package azul.ui.homei;

/**
 * Reusable silent exception handler.
 */
public final class SilentCoroutineExceptionHandler extends v8.a_2 implements R8.A_2 {
    @Override
    public final void handleException(v8.h_2 context, Throwable exception) {
    }

    public SilentCoroutineExceptionHandler(v8.g_2 key) {
        super(key);
    }
}
