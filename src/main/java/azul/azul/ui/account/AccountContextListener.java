package azul.azul.ui.account;

import activity.ActivityContext;

class AccountContextListener implements contextaware.ContextListener {

    public final AccountActivity activity;

    public AccountContextListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(ActivityContext e) {
        AccountActivity activity = this.activity;
        // Without this flag a second context callback would inject the same activity twice.
        if (!activity.injected) {
            activity.injected = true;
            ((AccountInjector) activity.generatedComponent()).inject(activity);
        }
    }
}
