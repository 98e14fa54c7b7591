// Stand-in for a play-services-auth-base status request (zzbw): the account it asks about, as a
// parcelable.
package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

public final class zzbw implements Parcelable {
    private final Account account;

    public zzbw(Account account) {
        this.account = account;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(account, flags);
    }
}
