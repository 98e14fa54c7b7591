/*
 * Remote call that sends a stored AccountChangeEventsRequest to the auth service. accept wraps the
 * task source in a w0 and calls zze, which writes the callback and then the request under
 * transaction code 4.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzu implements RemoteCall {
    public final b_2 zza;
    public final AccountChangeEventsRequest zzb;

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object clientObject, Object sourceObject) throws android.os.RemoteException {
        AccountChangeEventsRequest accountChangeEventsRequest = this.zzb;
        BaseGmsClient authClient = (s0_2) clientObject;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) sourceObject;
        // A new w0 is built on each accept, so each run completes only the task source it was
        // given.
        w0 accountEventsTaskCallback = new w0(taskCompletionSource);
        ((zzp) authClient.getService()).zze(accountEventsTaskCallback, accountChangeEventsRequest);
    }

    public zzu(b_2 authRequestHolder, AccountChangeEventsRequest accountChangeEventsRequest) {
        this.zza = authRequestHolder;
        this.zzb = accountChangeEventsRequest;
    }
}
