package azul.azul.ui.split;

import e.l_2;

import f.b_2;

/**
 * Runs member injection for a SplitAppsActivity when its context becomes available.
 */
class SplitContextListener implements b_2 {
    public final SplitAppsActivity activity;

    public SplitContextListener(SplitAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(l_2 activityContext) {
        // The flag is set before injecting, so a repeat callback never injects twice.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((SplitAppsComponent) this.activity.b()).injectSplitAppsActivity(this.activity);
        }
    }
}
