/*
 * Exposes client, a kotlin Lazy whose value LazyProvider(12) produces on first access.
 */
package app.network;

import app.di.LazyProvider;

public final class NetworkModule {

    public static final kotlin.Lazy client;

    static {
        client = kotlin.LazyKt.lazy(new LazyProvider(12));

        kotlin.LazyKt.lazy(new LazyProvider(13));
    }
}
