/*
 * Dagger factory whose get never returns a value: throw null raises a NullPointerException.
 */
package azul.ui.login.register;

import dagger.internal.Factory;

public final class RegisterThrowingProvider implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
