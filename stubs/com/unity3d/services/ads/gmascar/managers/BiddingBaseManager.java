// Stand-in for Unity Ads' bidding manager. `a` and `b` are the member names the merged code calls:
// signals collected, or collection failed with a message.
package com.unity3d.services.ads.gmascar.managers;

import com.unity3d.services.ads.gmascar.models.BiddingSignals;

public class BiddingBaseManager {
    private BiddingSignals signals;
    private String failure;

    public static void a(BiddingBaseManager manager, BiddingSignals signals) {
        if (manager != null) manager.signals = signals;
    }

    public static void b(BiddingBaseManager manager, String message) {
        if (manager != null) manager.failure = message;
    }
}
