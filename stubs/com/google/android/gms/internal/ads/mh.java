// Stand-in for a Mobile Ads SDK internal (mh): the holder of one owner's allocations: a() counts one more, d the count.
package com.google.android.gms.internal.ads;

public class mh {
    public int d;

    public synchronized void a() {
        d++;
    }
}
