package app.network;

import app.di.LazyProvider;

public final class NetworkModule {

    /**
     * Assigned exactly once, during class initialization, from the first LazyProvider.
     */
    public static final q8.m_2 client;

    static {
        q8.m_2 v = x9.g_2.v(new LazyProvider(12));
        client = v;

        x9.g_2.v(new LazyProvider(13));
    }
}
