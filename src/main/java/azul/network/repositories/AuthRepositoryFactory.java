package azul.network.repositories;

import inject.Provider;

/**
 * Injection provider for this repository; callers ask get() for an instance.
 */
public final class AuthRepositoryFactory implements Provider {
    @Override
    public Object get() {
        throw null;
    }
}
