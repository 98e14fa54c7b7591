// Stand-in for a Mobile Ads SDK internal executor (Ve) that runs its work on the delegate b. It is a
// ForkJoinPool subtype, as the caller compares it with the common pool.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ForkJoinPool;

public abstract class Ve extends ForkJoinPool {
    public Object b;
}
