// Stand-in for Unity Ads' ad object (com.unity3d.ads.core.data.model.AdObject): an ad by placement.
package com.unity3d.ads.core.data.model

class AdObject(val placementId: String)
