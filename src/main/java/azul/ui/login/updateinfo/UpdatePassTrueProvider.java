/*
 * Dagger factory whose get always supplies Boolean true; the static block in Holder constructs one
 * instance when Holder is first initialized.
 */
package azul.ui.login.updateinfo;

import dagger.internal.Factory;

public final class UpdatePassTrueProvider implements Factory {
    @Override
    public final Object get() {
          return true;
    }
    public static final class Holder {
        static {
            new UpdatePassTrueProvider();
        }
      }
  }
