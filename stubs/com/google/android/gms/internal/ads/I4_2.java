// Stand-in for a Mobile Ads SDK internal (I4_2): a provider singleton (a).
package com.google.android.gms.internal.ads;

public final class I4_2 {
    public static final Object a = new Object();

    private I4_2() {}
}
