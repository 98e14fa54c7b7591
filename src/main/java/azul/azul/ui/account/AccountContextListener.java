/*
 * Injects AccountActivity through its activity component when the activity's context becomes
 * available.
 */
package azul.azul.ui.account;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class AccountContextListener implements OnContextAvailableListener {

    public final AccountActivity activity;

    public AccountContextListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag turns any later context-available callback into a no-op, so inject runs at most
        // once per activity instance.
        if (!activity.injected) {
            activity.injected = true;
            ((AccountInjector) activity.generatedComponent()).inject(activity);
        }
    }
}
