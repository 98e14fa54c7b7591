/*
 * Remote call that sends an account, a scope string and a bundle to the auth service. accept wraps
 * the task source in a u0_2 and calls zzf, which writes callback, account, scope and bundle in
 * that order under transaction code 1.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.os.Bundle;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzs implements RemoteCall {
    public final b_2 zza;
    public final Account zzb;
    public final String zzc;
    public final Bundle zzd;

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object clientObject, Object sourceObject) throws android.os.RemoteException {
        Account account = this.zzb;
        String scope = this.zzc;
        Bundle bundle = this.zzd;
        BaseGmsClient authClient = (s0_2) clientObject;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) sourceObject;
        ((zzp) authClient.getService()).zzf(new u0_2(taskCompletionSource), account, scope, bundle);
    }

    /**
     * All four fields are final and set only here, so repeated accept calls send the same
     * arguments.
     */
    public zzs(b_2 authRequestHolder, Account account, String scope, Bundle bundle) {
        this.zza = authRequestHolder;
        this.zzb = account;
        this.zzc = scope;
        this.zzd = bundle;
    }
}
