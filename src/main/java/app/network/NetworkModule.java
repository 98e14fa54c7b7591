package app.network;

import app.di.LazyProvider;

public final class NetworkModule {

    /**
     * Assigned exactly once, during class initialization, from the first LazyProvider.
     */
    public static final kotlin.Lazy client;

    static {
        kotlin.Lazy v = kotlin.LazyKt.lazy(new LazyProvider(12));
        client = v;

        kotlin.LazyKt.lazy(new LazyProvider(13));
    }
}
