// Stand-in for a Mobile Ads SDK internal (zzbvl): the holder of loaded interstitial (b), rewarded (c) and app-open (d) ads.
package com.google.android.gms.internal.ads;

public class zzbvl {
    public Object b;
    public Object c;
    public Object d;
}
