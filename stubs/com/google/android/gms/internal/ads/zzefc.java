// Stand-in for a Mobile Ads SDK internal (zzefc): the factory of the query-info component.
package com.google.android.gms.internal.ads;

public final class zzefc implements zzefb {
    public final Object[] parts;

    private zzefc(Object[] parts) {
        this.parts = parts;
    }

    public static zzefb zza(Object a, Object b, Object c, Object d, Object e, Object f, zzdxe g) {
        return new zzefc(new Object[] {a, b, c, d, e, f, g});
    }
}
