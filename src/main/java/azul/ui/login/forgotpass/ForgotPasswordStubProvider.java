/*
 * Dagger Factory whose get throws rather than returning an instance.
 */
package azul.ui.login.forgotpass;

import dagger.internal.Factory;

public final class ForgotPasswordStubProvider implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
