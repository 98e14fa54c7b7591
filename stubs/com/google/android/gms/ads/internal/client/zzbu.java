// Stand-in for the Mobile Ads SDK's IAdLoaderBuilderCreator proxy (client.zzbu): a binder wrapped as
// that interface. No ad service binds here.
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;

public class zzbu implements IInterface {
    private final IBinder remote;

    public zzbu(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
