/*
 * Marshals five calls to a remote auth service over a binder. Each method takes a new parcel from
 * zza(), writes its callback first and then its arguments, and passes the parcel to zzc with a
 * fixed transaction code: 1, 2, 3, 4 or 6. Nothing is returned, so results come back only through
 * the callback object.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.common.api.internal.IStatusCallback;

public final class zzp extends zza implements IInterface {
    public final void zzg(zzk tokenCallback, Account account) {
        Parcel parcelZza = zza();
        zzc.zzd(parcelZza, tokenCallback);
        zzc.zzc(parcelZza, account);
        // The receiver reads a parcel in write order, so changing the order of these writes shifts
        // every field after the change.
        zzc(6, parcelZza);
    }

    public final void zzh(zzk tokenCallback, String token) {
        Parcel parcelZza = zza();
        zzc.zzd(parcelZza, tokenCallback);
        // The token is written as a plain string rather than through the zzc helpers.
        parcelZza.writeString(token);
        zzc(3, parcelZza);
    }

    public final void zze(zzm accountChangeEventsCallback, AccountChangeEventsRequest accountChangeEventsRequest) {
        Parcel parcelZza = zza();
        zzc.zzd(parcelZza, accountChangeEventsCallback);
        zzc.zzc(parcelZza, accountChangeEventsRequest);
        zzc(4, parcelZza);
    }

    public final void zzf(zzo getTokenCallback, Account account, String scope, Bundle bundle) {
        Parcel parcelZza = zza();
        zzc.zzd(parcelZza, getTokenCallback);
        zzc.zzc(parcelZza, account);
        parcelZza.writeString(scope);
        zzc.zzc(parcelZza, bundle);
        // Code 1 carries four values in the order callback, account, scope, bundle.
        zzc(1, parcelZza);
    }

    public final void zzd(IStatusCallback iStatusCallback, zzbw statusRequest) {
        Parcel parcelZza = zza();
        zzc.zzd(parcelZza, iStatusCallback);
        zzc.zzc(parcelZza, statusRequest);
        zzc(2, parcelZza);
    }

    public zzp(IBinder iBinder, String descriptor) {
        super(iBinder, descriptor);
    }
}
