// Stand-in for a Mobile Ads SDK internal (zzaag): an allocation node of its bundled player: its allocation and the next node.
package com.google.android.gms.internal.ads;

public interface zzaag {
    zzaaf zzd();

    zzaag zze();
}
