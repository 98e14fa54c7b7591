/*
 * A javax.inject Provider whose only member is get, returning Object.
 */
package azul.network.repositories;

import javax.inject.Provider;

public final class ConfigRepositoryFactory implements Provider<Object> {
    @Override
    public Object get() {
        throw null;
    }
}
