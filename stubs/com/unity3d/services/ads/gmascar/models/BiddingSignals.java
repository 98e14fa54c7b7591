// Stand-in for Unity Ads' bidding signals: the signal map of a bidding request.
package com.unity3d.services.ads.gmascar.models;

import java.util.Map;

public class BiddingSignals {
    private final Map<String, String> map;

    public BiddingSignals(Map<String, String> map) {
        this.map = map;
    }

    public Map<String, String> getMap() {
        return map;
    }
}
