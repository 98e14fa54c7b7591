package azul.azul.ui.paywall;

import e.l_2;

import f.b_2;

/**
 * Runs member injection for a PaywallActivity when its context becomes available.
 */
class PaywallContextListener implements b_2 {
    public final PaywallActivity activity;

    public PaywallContextListener(PaywallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(l_2 activityContext) {
        // The flag is set before injecting, so a repeat callback never injects twice.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((PaywallComponent) this.activity.b()).injectPaywallActivity(this.activity);
        }
    }
}
