/*
 * Dagger Factory over Object whose only member is get().
 */
package app.network;

import dagger.internal.Factory;

public final class ProviderStubE implements Factory<Object> {
    @Override
    public final Object get() { throw null; }
}
