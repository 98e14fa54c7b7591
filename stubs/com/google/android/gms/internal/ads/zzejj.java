// Stand-in for a Mobile Ads SDK internal (zzejj): the mediated ad of an interstitial (zzb: its adapter).
package com.google.android.gms.internal.ads;

public class zzejj {
    public Object zzb;
}
