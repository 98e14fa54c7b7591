// Stand-in for Unity Ads' state of one show operation. `b` and `d` are the member names the merged
// code calls: the show started, and the show completed.
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class ShowOperationState {
    private final String placementId;
    private final IUnityAdsShowListener listener;

    public ShowOperationState(String placementId, IUnityAdsShowListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public static void b(ShowOperationState state, String placementId) {
        if (state != null && state.listener != null) state.listener.onUnityAdsShowStart(placementId);
    }

    public static void d(ShowOperationState state, UnityAds.UnityAdsShowCompletionState completion) {
        if (state != null && state.listener != null) state.listener.onUnityAdsShowComplete(state.placementId, completion);
    }
}
