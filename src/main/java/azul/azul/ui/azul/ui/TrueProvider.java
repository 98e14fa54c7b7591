/*
 * Dagger factory that always returns Boolean.TRUE; the nested holder's static initializer only
 * constructs one instance.
 */
package azul.azul.ui.azul.ui;

import dagger.internal.Factory;

public final class TrueProvider implements Factory {
    public static final class TrueProviderHolder {
        static {
            new TrueProvider();
        }
    }

    @Override
    public final Object get() {
        return Boolean.TRUE;
    }
}
