// Stand-in for a Mobile Ads SDK internal (zzefx): the factory of the query-info component; zza keeps its providers.
package com.google.android.gms.internal.ads;

public final class zzefx {
    public final Object[] providers;

    private zzefx(Object[] providers) {
        this.providers = providers;
    }

    public static zzefx zza(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
        return new zzefx(new Object[] {a, b, c, d, e, f, g, h});
    }
}
