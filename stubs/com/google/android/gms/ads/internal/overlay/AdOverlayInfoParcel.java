// Stand-in for a Mobile Ads SDK internal (overlay.AdOverlayInfoParcel): the description of an ad overlay.
package com.google.android.gms.ads.internal.overlay;

public class AdOverlayInfoParcel {
}
