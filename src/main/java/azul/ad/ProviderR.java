/*
 * Object-typed Dagger Factory; each get call throws a NullPointerException.
 */
package azul.ad;

import dagger.internal.Factory;

public final class ProviderR implements Factory<Object> {

    @Override
    public final Object get() {
        throw null;
    }
}
