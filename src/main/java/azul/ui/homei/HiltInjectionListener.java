/*
 * Injects MainAzulActivity through its generated component once a context is available; the
 * injected flag is set before the call, so repeated callbacks inject only the first time.
 */
package azul.ui.homei;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class HiltInjectionListener implements OnContextAvailableListener {
    public final MainAzulActivity activity;

    public HiltInjectionListener(MainAzulActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityInjector) activity.generatedComponent()).inject(activity);
        }
    }
}
