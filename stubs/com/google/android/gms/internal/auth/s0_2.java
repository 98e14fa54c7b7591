// Stand-in for play-services-auth-base's service client under its obfuscated name (s0_2): a
// BaseGmsClient of the auth service. No Play services connect here.
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;
import com.google.android.gms.common.internal.BaseGmsClient;

public abstract class s0_2 extends BaseGmsClient<IInterface> {
    protected s0_2(Context context, Looper looper, int serviceId, BaseConnectionCallbacks callbacks,
            BaseOnConnectionFailedListener failedListener, String clientName) {
        super(context, looper, serviceId, callbacks, failedListener, clientName);
    }
}
