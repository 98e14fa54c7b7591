// Stand-in for a Mobile Ads SDK internal (zzzu): its track selector: j is its language ordering.
package com.google.android.gms.internal.ads;

public final class zzzu {
    public static final zzgux j = new zzgux();

    private zzzu() {}
}
