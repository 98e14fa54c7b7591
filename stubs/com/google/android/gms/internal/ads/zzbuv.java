// Stand-in for a Mobile Ads SDK internal (zzbuv): a mediation load callback (a binder interface); calls may throw RemoteException.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzbuv {
    void zzg(com.google.android.gms.ads.internal.client.zze error) throws RemoteException;

    void zzf(String message) throws RemoteException;

    void zze() throws RemoteException;
}
