// Stand-in for Unity Ads' implementation class. `a` is the member name the merged code calls: it
// reports a load result, which here is always NO_FILL.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsImplementation {
    private UnityAdsImplementation() {}

    public static void a(IUnityAdsLoadListener listener, String placementId) {
        if (listener != null) listener.onUnityAdsFailedToLoad(placementId, UnityAds.UnityAdsLoadError.NO_FILL, "No fill for placement " + placementId);
    }
}
