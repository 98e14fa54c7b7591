/*
 * Remote call that sends a stored zzbw request to the auth service. accept wraps the task source
 * in a v0_2, so the task completes through that callback, and calls zzd, which sends transaction
 * code 2.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzt implements RemoteCall {
    public final b_2 zza;
    public final zzbw zzb;

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object clientObject, Object sourceObject) throws android.os.RemoteException {
        zzbw statusRequest = this.zzb;
        // Both casts throw ClassCastException unless the client is an s0_2 and the source is a
        // TaskCompletionSource.
        BaseGmsClient authClient = (s0_2) clientObject;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) sourceObject;
        ((zzp) authClient.getService()).zzd(new v0_2(taskCompletionSource), statusRequest);
    }

    public zzt(b_2 authRequestHolder, zzbw statusRequest) {
        this.zza = authRequestHolder;
        this.zzb = statusRequest;
    }
}
