// Stand-in for Google Mobile Ads: the shared answer of every ad load here. No ad network is
// reachable, so each load reports "no fill" (code 3) to the callback the caller passed, on the
// main thread, as the SDK reports its load results.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdLoads {
    private AdLoads() {}

    public static void noFill(AdLoadCallback<?> callback) {
        LoadAdError error = new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.class.getPackage().getName());
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(error));
    }
}
