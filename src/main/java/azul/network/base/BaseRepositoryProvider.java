/*
 * Provider whose get always throws, because throw null raises a NullPointerException.
 */
package azul.network.base;

import dagger.internal.Factory;

public final class BaseRepositoryProvider implements Factory<Object> {

    @Override
    public final Object get() {
        throw null;
    }

}
