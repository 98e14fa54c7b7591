// Stand-in for a Mobile Ads SDK binder stub (zzccl): zzb wraps a binder as its remote interface (the
// binder itself here, as no ad service binds).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class zzccl {
    private zzccl() {}

    public static Object zzb(IBinder binder) {
        return binder;
    }
}
