// Stand-in for a Mobile Ads SDK internal (zzgtd): its immutable lists: b is the empty one.
package com.google.android.gms.internal.ads;

public final class zzgtd {
    public static final jd b = new jd();

    private zzgtd() {}
}
