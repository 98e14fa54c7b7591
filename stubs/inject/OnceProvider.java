package inject;

import dagger.internal.SingleCheck;

/** Dagger's SingleCheck: a provider that keeps the first value it creates. */
public final class OnceProvider {
    private OnceProvider() {
    }

    public static javax.inject.Provider<Object> wrap(javax.inject.Provider<Object> provider) {
        return SingleCheck.provider(provider);
    }
}
