// Stand-in for a Mobile Ads SDK internal (zzflk): provider singletons of its clock and executors.
package com.google.android.gms.internal.ads;

public final class zzflk {
    private zzflk() {}

    public static Object zza() {
        return zzflk.class;
    }

    public static Object zzc() {
        return zzflk.class;
    }
}
