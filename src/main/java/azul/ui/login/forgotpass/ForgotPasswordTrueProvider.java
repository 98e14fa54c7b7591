/*
 * Dagger Factory that returns Boolean.TRUE on every get; Holder builds one instance when its class
 * loads.
 */
package azul.ui.login.forgotpass;

import dagger.internal.Factory;

public final class ForgotPasswordTrueProvider implements Factory {
    @Override
    public final Object get() {
        return Boolean.TRUE;
    }

    public static final class Holder {
        static {
            new ForgotPasswordTrueProvider();
        }
    }
}
