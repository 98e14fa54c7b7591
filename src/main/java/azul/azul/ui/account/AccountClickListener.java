/*
 * A single click listener class for AccountActivity whose behaviour depends on an integer code: 0
 * finishes the activity, and any other value opens PaywallActivity over it.
 */
package azul.azul.ui.account;

import android.content.Intent;
import android.view.View;

import azul.azul.ui.paywall.PaywallActivity;

public final class AccountClickListener implements View.OnClickListener {
    public final AccountActivity activity;
    public final int action;

    public AccountClickListener(AccountActivity accountActivity, int action) {
        this.action = action;
        activity = accountActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // Example: action 0 closes the screen, while action 1 or -1 both fall to the default
            // branch and launch the paywall.
            case 0: {
                activity.finish();
                return;
            }
            default: {
                activity.startActivity(new Intent(activity, PaywallActivity.class));
                return;
            }
        }
    }
}
