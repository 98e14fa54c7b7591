/*
 * Process-wide statics for the network layer: a connection-spec list holding only the MODERN_TLS
 * spec from OkHttp, one LinkedHashMap cache shared with a CachingCallAdapterFactory, and a lookup
 * that reuses or builds a PreferenceStore.
 */
package app.network;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;

import prefs.PreferenceStore;

public final class AppCacheHolder {
    public static final List connectionSpecs = kotlin.collections.CollectionsKt.listOf(okhttp3.ConnectionSpec.MODERN_TLS);
    /**
     * Statics initialize in declaration order, so cache exists before callAdapterFactory is
     * constructed with it.
     */
    public static final LinkedHashMap cache = new LinkedHashMap();
    public static final CachingCallAdapterFactory callAdapterFactory = new CachingCallAdapterFactory(cache);

    public static PreferenceStore getOrCreateStore(Context context) {
        PreferenceStore existing = PreferenceStore.Companion.find(context);
        // When the lookup returns null, a fresh store is built from the same context.
        return existing == null ? new PreferenceStore(context) : existing;
    }
}
