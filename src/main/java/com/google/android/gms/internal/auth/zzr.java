/*
 * Remote call that sends one stored Account to the auth service. accept wraps the task source in
 * an a_2 built with 0 and calls zzg, which writes the callback ahead of the account and sends
 * transaction code 6.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzr implements RemoteCall {
    public final b_2 zza;
    public final Account zzb;

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object clientObject, Object sourceObject) throws android.os.RemoteException {
        Account account = this.zzb;
        // This cast throws ClassCastException unless the client is an s0_2.
        BaseGmsClient authClient = (s0_2) clientObject;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) sourceObject;
        ((zzp) authClient.getService()).zzg(new a_2(0, taskCompletionSource), account);
    }

    public zzr(b_2 authRequestHolder, Account account) {
        this.zza = authRequestHolder;
        this.zzb = account;
    }
}
