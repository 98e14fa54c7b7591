// Stand-in for a Mobile Ads SDK internal (o3_2): the mediation callback of a loaded ad, reporting to the adapter listener.
package com.google.android.gms.internal.ads;

public class o3_2 {
    public final zzbtf listener;

    public o3_2(zzbtf listener) {
        this.listener = listener;
    }
}
