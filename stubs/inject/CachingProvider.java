package inject;

import dagger.internal.DoubleCheck;

/** Dagger's DoubleCheck: a scoped provider that creates its value once, thread-safely. */
public final class CachingProvider {
    private CachingProvider() {
    }

    public static javax.inject.Provider<Object> wrap(javax.inject.Provider<Object> provider) {
        return DoubleCheck.provider(provider);
    }
}
