package azul.ui.homei;

import android.view.View;

/**
 * Callback that ignores every event.
 */
public final class ViewCallbackAdapter extends R4.e_2 {
    /**
     * Both callbacks are empty, so attaching this adapter changes no behavior.
     */
    @Override
    public final void b(View view) {
    }

    @Override
    public final void c(View view, int state) {
    }
}
