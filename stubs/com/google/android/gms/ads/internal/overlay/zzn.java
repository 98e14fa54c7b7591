// Stand-in for a Mobile Ads SDK internal (overlay.zzn): zza opens an ad overlay; there is none to open
// here.
package com.google.android.gms.ads.internal.overlay;

import android.content.Context;

public final class zzn {
    private zzn() {}

    public static void zza(Context context, AdOverlayInfoParcel info, boolean allowRedirect, boolean immersive) {
        throw new IllegalStateException("No ad overlay is available.");
    }
}
