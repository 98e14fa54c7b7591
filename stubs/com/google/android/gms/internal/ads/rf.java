// Stand-in for a Mobile Ads SDK internal (rf): a factor of a point multiplication: the point (a) and the scale (b).
package com.google.android.gms.internal.ads;

public class rf {
    public androidx.lifecycle.e0_2 a;
    public long[] b;
}
