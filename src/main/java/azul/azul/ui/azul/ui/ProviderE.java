/*
 * Raw Dagger Factory whose get throws NullPointerException on every call.
 */
package azul.azul.ui.azul.ui;

import dagger.internal.Factory;

public final class ProviderE implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
