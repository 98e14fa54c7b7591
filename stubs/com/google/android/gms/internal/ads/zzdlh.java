// Stand-in for a Mobile Ads SDK internal (zzdlh): an ad that can show itself.
package com.google.android.gms.internal.ads;

public interface zzdlh {
    void zza(boolean immersive, android.content.Context context, zzdax eventListener) throws zzdlg;
}
