// Stand-in for a Mobile Ads SDK internal (zzbua): the holder of a loaded interscroller ad (z).
package com.google.android.gms.internal.ads;

public class zzbua {
    public Object z;
}
