/*
 * Context-available callback that injects the fragment through its generated component the first
 * time it runs, using the fragment's injected flag to skip every later call.
 */
package azul.ui.login.register;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class RegisterInjectListener implements OnContextAvailableListener {
  public final RegisterFragment fragment;

  public RegisterInjectListener(RegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!fragment.injected) {
      // The flag is set before injecting, so a repeated callback cannot inject the same fragment
      // twice.
      fragment.injected = true;
      ((RegisterFragmentInjector) fragment.generatedComponent()).inject(fragment);
    }
  }
}
