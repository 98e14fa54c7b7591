// Stand-in for a Mobile Ads SDK internal (zzflq): provider singletons of its clock and executors.
package com.google.android.gms.internal.ads;

public final class zzflq {
    private zzflq() {}

    public static Object zzc() {
        return zzflq.class;
    }
}
