// Stand-in for a Mobile Ads SDK internal (util.zze): zza is its log level.
package com.google.android.gms.ads.internal.util;

public final class zze {
    public static final int zza = android.util.Log.INFO;

    private zze() {}
}
