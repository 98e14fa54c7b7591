// Stand-in for Google Play Billing: which pending purchases the client accepts.
package com.android.billingclient.api;

public final class PendingPurchasesParams {
    private PendingPurchasesParams() {}

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder enableOneTimeProducts() { return this; }

        public Builder enablePrepaidPlans() { return this; }

        public PendingPurchasesParams build() { return new PendingPurchasesParams(); }
    }
}
