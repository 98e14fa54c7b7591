/*
 * Context-available callback that performs member injection on a LoginActivity through the
 * activity's generated component, which must implement LoginActivityComponent or the cast throws.
 */
package azul.ui.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class LoginInjectListener implements OnContextAvailableListener {
    public final LoginActivity activity;

    public LoginInjectListener(LoginActivity activity) {
        this.activity = activity;
    }

    // Injects the activity only once, the first time a context becomes available.
    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, so a repeated callback skips injection even if the
            // first attempt threw.
            activity.injected = true;
            ((LoginActivityComponent) activity.generatedComponent()).injectActivity((LoginActivity) activity);
        }
    }
}
