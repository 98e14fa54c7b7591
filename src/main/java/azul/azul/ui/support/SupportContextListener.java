/*
 * Injects the support activity into its generated component the first time a context becomes
 * available.
 */
package azul.azul.ui.support;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class SupportContextListener implements OnContextAvailableListener {
    public final SupportActivity activity;

    public SupportContextListener(SupportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context activityContext) {
        // The flag is set before injecting, so a repeated callback does not inject once more.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((SupportComponent) this.activity.generatedComponent()).injectSupportActivity(this.activity);
        }
    }
}
