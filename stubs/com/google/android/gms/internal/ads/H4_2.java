// Stand-in for a Mobile Ads SDK internal (H4_2): a provider singleton (a).
package com.google.android.gms.internal.ads;

public final class H4_2 {
    public static final Object a = new Object();

    private H4_2() {}
}
