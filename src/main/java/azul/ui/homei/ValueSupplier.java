/*
 * Dagger Factory in this package; get is its only member.
 */
package azul.ui.homei;

import dagger.internal.Factory;

public final class ValueSupplier implements Factory<Object> {
    @Override
    public final Object get() {
        throw null;
    }
}
