// Stand-in for a Mobile Ads SDK internal (zzfj): its handler helpers: zzc(looper) is a handler on that looper, or on the current one for null.
package com.google.android.gms.internal.ads;

public final class zzfj {
    private zzfj() {}

    public static android.os.Handler zzc(android.os.Looper looper) {
        if (looper == null) looper = android.os.Looper.myLooper() != null ? android.os.Looper.myLooper() : android.os.Looper.getMainLooper();
        return new android.os.Handler(looper);
    }
}
