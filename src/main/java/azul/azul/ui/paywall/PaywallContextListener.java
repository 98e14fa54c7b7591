/*
 * Injects the paywall activity into its generated component the first time a context becomes
 * available.
 */
package azul.azul.ui.paywall;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class PaywallContextListener implements OnContextAvailableListener {
    public final PaywallActivity activity;

    public PaywallContextListener(PaywallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context activityContext) {
        // The flag is set before injecting, so a repeated callback does not inject the same
        // activity again.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((PaywallComponent) this.activity.generatedComponent()).injectPaywallActivity(this.activity);
        }
    }
}
