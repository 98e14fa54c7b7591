/*
 * Dagger Factory whose get returns Boolean.TRUE on every call.
 */
package azul.ui.homei;

import dagger.internal.Factory;

public final class TrueSupplier implements Factory<Object> {
    public static final class InstanceHolder {
        static {
            new TrueSupplier();
        }
    }

    @Override
    public final Object get() {
        return Boolean.TRUE;
    }
}
