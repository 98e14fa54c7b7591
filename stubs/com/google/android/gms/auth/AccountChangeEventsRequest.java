// Stand-in for play-services-auth-base's AccountChangeEventsRequest: the account and the event index
// to read account changes from, as a parcelable.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

public class AccountChangeEventsRequest implements Parcelable {
    private int eventIndex;
    private Account account;

    public AccountChangeEventsRequest setEventIndex(int eventIndex) {
        this.eventIndex = eventIndex;
        return this;
    }

    public AccountChangeEventsRequest setAccount(Account account) {
        this.account = account;
        return this;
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
