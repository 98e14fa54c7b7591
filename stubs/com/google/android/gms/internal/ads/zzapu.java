// Stand-in for a Mobile Ads SDK internal (zzapu): the track id generator of its bundled player.
package com.google.android.gms.internal.ads;

public class zzapu {
    private final String prefix;
    private final int first;
    private final int increment;
    private int id = Integer.MIN_VALUE;

    public zzapu(int programNumber, int first, int increment) {
        this.prefix = programNumber != Integer.MIN_VALUE ? programNumber + "/" : "";
        this.first = first;
        this.increment = increment;
    }

    public void zza() {
        id = id == Integer.MIN_VALUE ? first : id + increment;
    }

    public int zzb() {
        return id;
    }

    public String zzc() {
        return prefix + id;
    }
}
