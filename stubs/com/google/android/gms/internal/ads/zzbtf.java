// Stand-in for a Mobile Ads SDK internal (zzbtf): the mediation adapter listener (a binder interface); calls may throw RemoteException.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzbtf {
    void zzx(com.google.android.gms.ads.internal.client.zze error) throws RemoteException;

    void zzw(int code, String message) throws RemoteException;

    void zzg(int code) throws RemoteException;

    void zzj() throws RemoteException;
}
