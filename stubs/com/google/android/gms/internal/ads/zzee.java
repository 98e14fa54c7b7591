// Stand-in for the Mobile Ads SDK's internal logger (zzee): zzc logs a line under a tag.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzee {
    private zzee() {}

    public static void zzc(String tag, String message) {
        Log.d(tag, message);
    }
}
