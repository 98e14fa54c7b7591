/*
 * Dagger Factory whose get throws rather than returning an instance.
 */
package azul.ui.login;

import dagger.internal.Factory;

public final class LoginStubProvider implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
