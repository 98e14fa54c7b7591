package azul.azul.ui.support;

import e.l_2;

import f.b_2;

/**
 * Runs member injection for a SupportActivity when its context becomes available.
 */
class SupportContextListener implements b_2 {
    public final SupportActivity activity;

    public SupportContextListener(SupportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(l_2 activityContext) {
        // The flag is set before injecting, so a repeat callback never injects twice.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((SupportComponent) this.activity.b()).injectSupportActivity(this.activity);
        }
    }
}
