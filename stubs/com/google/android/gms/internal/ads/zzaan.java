// Stand-in for a Mobile Ads SDK internal (zzaan): the default allocator of its bundled player: it hands out allocations and takes them back.
package com.google.android.gms.internal.ads;

public class zzaan {
    private final java.util.ArrayDeque<zzaaf> free = new java.util.ArrayDeque<>();

    public synchronized zzaaf zza_6() {
        zzaaf allocation = free.poll();
        return allocation != null ? allocation : new zzaaf();
    }

    public synchronized void zzb(zzaaf allocation) {
        free.push(allocation);
    }

    public synchronized void zzc(zzaag node) {
        for (; node != null; node = node.zze()) free.push(node.zzd());
    }

    public synchronized void zzd() {
        free.clear();
    }
}
