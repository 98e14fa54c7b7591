// Stand-in for play-services-base's RemoteCall: a call made on a connected client that completes a
// task source. No Play services client connects here.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

public interface RemoteCall<A, ResultT> {
    void accept(A client, ResultT source) throws RemoteException;
}
