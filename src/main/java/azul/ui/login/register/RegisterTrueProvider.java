/*
 * Dagger factory whose get always supplies Boolean true; the static block in Holder constructs one
 * instance when Holder is initialized.
 */
package azul.ui.login.register;

import dagger.internal.Factory;

public final class RegisterTrueProvider implements Factory {
    @Override
    public final Object get() {
          return true;
    }
    public static final class Holder {
        static {
            new RegisterTrueProvider();
        }
      }
  }
