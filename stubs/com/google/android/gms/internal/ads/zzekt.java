// Stand-in for a Mobile Ads SDK internal (zzekt): the show settings of an ad (e: immersive).
package com.google.android.gms.internal.ads;

public class zzekt {
    public boolean e;
}
