// Stand-in for a Mobile Ads SDK internal (zzgq): the caption (SEI) reader of its bundled player: it keeps the messages it is given.
package com.google.android.gms.internal.ads;

public class zzgq {
    private final e9_2 callback;
    private final java.util.List<Long> times = new java.util.ArrayList<>();
    private int maxSize;

    public zzgq(e9_2 callback) {
        this.callback = callback;
    }

    public void zza(int maxSize) {
        this.maxSize = maxSize;
    }

    public void zzc(long timeUs, zzer data) {
        if (times.size() >= maxSize) times.remove(0);
        times.add(timeUs);
    }
}
