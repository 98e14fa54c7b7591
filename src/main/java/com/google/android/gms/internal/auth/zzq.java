/*
 * Remote call that sends one stored token string to the auth service. accept wraps the task source
 * in an a_2 built with 1 and calls zzh, which sends transaction code 3; zzr uses the same a_2 type
 * but with 0.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzq implements RemoteCall {
    public final b_2 zza;
    public final String zzb;

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object clientObject, Object sourceObject) throws android.os.RemoteException {
        String token = this.zzb;
        // This cast throws ClassCastException unless the client is an s0_2.
        BaseGmsClient authClient = (s0_2) clientObject;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) sourceObject;
        ((zzp) authClient.getService()).zzh(new a_2(1, taskCompletionSource), token);
    }

    public zzq(b_2 authRequestHolder, String token) {
        this.zza = authRequestHolder;
        this.zzb = token;
    }
}
