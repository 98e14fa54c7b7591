// Stand-in for a Mobile Ads SDK binder stub (zzbke): zzb wraps a binder as its remote interface (the
// binder itself here, as no ad service binds).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class zzbke {
    private zzbke() {}

    public static Object zzb(IBinder binder) {
        return binder;
    }
}
