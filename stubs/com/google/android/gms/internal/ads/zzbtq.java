// Stand-in for a Mobile Ads SDK internal (zzbtq): the mediation callback of a loaded interscroller ad, reporting to the listener.
package com.google.android.gms.internal.ads;

public class zzbtq {
    public final zzbtf listener;

    public zzbtq(zzbtf listener) {
        this.listener = listener;
    }
}
