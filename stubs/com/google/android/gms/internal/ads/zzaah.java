// Stand-in for a Mobile Ads SDK internal (zzaah): the allocator interface of its bundled player.
package com.google.android.gms.internal.ads;

public interface zzaah {
    zzaaf zza_6();

    void zzb(zzaaf allocation);

    void zzc(zzaag allocationNode);

    void zzd();
}
