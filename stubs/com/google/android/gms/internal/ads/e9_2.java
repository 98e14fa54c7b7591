// Stand-in for a Mobile Ads SDK internal (e9_2): a callback of the caption reader, bound to its owner.
package com.google.android.gms.internal.ads;

public final class e9_2 {
    public final Object owner;
    public final int kind;

    public e9_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
