// Stand-in for Unity Ads' state of one load operation. `b` is the member name the merged code calls:
// it reports the load as failed to the operation's listener.
package com.unity3d.services.ads.operation.load;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public class LoadOperationState {
    private final String placementId;
    private final IUnityAdsLoadListener listener;

    public LoadOperationState(String placementId, IUnityAdsLoadListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public static void b(LoadOperationState state, UnityAds.UnityAdsLoadError error, String message) {
        if (state.listener != null) state.listener.onUnityAdsFailedToLoad(state.placementId, error, message);
    }
}
