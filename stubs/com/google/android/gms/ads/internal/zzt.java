// Stand-in for the Mobile Ads SDK's service registry (ads.internal.zzt): zzk() is its clock; zzb()
// its overlay service, of which there is none here.
package com.google.android.gms.ads.internal;

public final class zzt {
    private zzt() {}

    public interface Clock {
        long currentTimeMillis();
    }

    private static final Clock clock = System::currentTimeMillis;

    public static Clock zzk() {
        return clock;
    }

    public static Object zzb() {
        return null;
    }
}
