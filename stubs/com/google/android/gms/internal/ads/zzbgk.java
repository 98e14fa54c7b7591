// Stand-in for a Mobile Ads SDK internal (zzbgk): its flags (zzbm: the minimum client jar version to show through the adapter).
package com.google.android.gms.internal.ads;

public final class zzbgk {
    public static final zzbgb zzbm = new zzbgb(Integer.valueOf(0));

    private zzbgk() {}
}
