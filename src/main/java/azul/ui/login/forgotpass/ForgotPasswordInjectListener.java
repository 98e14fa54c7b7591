/*
 * Context-available callback that injects a ForgotPasswordFragment through its generated
 * component, which must implement ForgotPasswordComponent or the cast throws ClassCastException.
 */
package azul.ui.login.forgotpass;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class ForgotPasswordInjectListener implements OnContextAvailableListener {
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordInjectListener(ForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    // Injects the screen only once, the first time a context becomes available.
    @Override
    public final void onContextAvailable(Context context) {
        if (!fragment.injected) {
            // The flag is set first, so a second callback is skipped even if the first injection
            // threw.
            fragment.injected = true;
            ((ForgotPasswordComponent) fragment.generatedComponent()).injectFragment((ForgotPasswordFragment) fragment);
        }
    }
}
