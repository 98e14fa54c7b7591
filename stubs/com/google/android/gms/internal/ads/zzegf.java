// Stand-in for a Mobile Ads SDK internal (zzegf): a factory of the signals component.
package com.google.android.gms.internal.ads;

public final class zzegf {
    public final Object source;

    private zzegf(Object source) {
        this.source = source;
    }

    public static zzegf zzc(Object source) {
        return new zzegf(source);
    }
}
