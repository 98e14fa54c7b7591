// Stand-in for Google Play Billing: a purchase reported by a billing flow.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class Purchase {
    private final List<String> products;
    private final String purchaseToken;

    Purchase(List<String> products, String purchaseToken) {
        this.products = new ArrayList<>(products);
        this.purchaseToken = purchaseToken;
    }

    public List<String> getProducts() { return products; }

    public String getPurchaseToken() { return purchaseToken; }

    /**
     * Always PURCHASED in this stub; Play Billing reports the real state, such as PENDING.
     */
    public int getPurchaseState() { return PurchaseState.PURCHASED; }

    public boolean isAcknowledged() { return false; }

    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }
}
