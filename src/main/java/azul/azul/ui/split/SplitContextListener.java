/*
 * Injects the split-apps activity into its generated component the first time a context becomes
 * available.
 */
package azul.azul.ui.split;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class SplitContextListener implements OnContextAvailableListener {
    public final SplitAppsActivity activity;

    public SplitContextListener(SplitAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context activityContext) {
        // The flag is set before injecting, so a repeated callback skips a second injection.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((SplitAppsComponent) this.activity.generatedComponent()).injectSplitAppsActivity(this.activity);
        }
    }
}
