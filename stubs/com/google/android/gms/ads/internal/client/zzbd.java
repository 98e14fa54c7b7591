// Stand-in for a Mobile Ads SDK internal (client.zzbd): zzc() gives the flag store, whose zzd(flag) is the
// flag's default value.
package com.google.android.gms.ads.internal.client;

public final class zzbd {
    private static final zzbd instance = new zzbd();

    public static zzbd zzc() {
        return instance;
    }

    public Object zzd(com.google.android.gms.internal.ads.zzbgb flag) {
        return flag.defaultValue;
    }
}
