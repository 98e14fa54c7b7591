/*
 * Dagger Factory that returns Boolean.TRUE on every get; Holder creates one instance when loaded.
 */
package azul.ui.login;

import dagger.internal.Factory;

public final class LoginTrueProvider implements Factory {
    @Override
    public final Object get() {
        return Boolean.TRUE;
    }

    public static final class Holder {
        static {
            new LoginTrueProvider();
        }
    }
}
