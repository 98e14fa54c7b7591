// Stand-in for a Mobile Ads SDK internal interface (zzgxt): zza() gives a future result.
package com.google.android.gms.internal.ads;

import app.futures.FutureResult;

public interface zzgxt {
    FutureResult zza();
}
