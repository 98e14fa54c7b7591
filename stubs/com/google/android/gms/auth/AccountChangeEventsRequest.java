// Stand-in for play-services-auth-base's AccountChangeEventsRequest: the event index and account to
// read account changes from, as a parcelable.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

public class AccountChangeEventsRequest implements Parcelable {
    private final int eventIndex;
    private final Account account;

    public AccountChangeEventsRequest(int eventIndex, Account account) {
        this.eventIndex = eventIndex;
        this.account = account;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(eventIndex);
        dest.writeParcelable(account, flags);
    }
}
