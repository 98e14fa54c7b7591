// Stand-in for a Mobile Ads SDK internal (zzfji): a mediation adapter that can show an interstitial.
package com.google.android.gms.internal.ads;

public interface zzfji {
    void zzs(boolean immersive) throws zzfir;

    void zzd() throws zzfir;

    void zze(android.content.Context context) throws zzfir;
}
