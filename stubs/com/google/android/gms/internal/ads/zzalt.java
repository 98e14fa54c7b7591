// Stand-in for a Mobile Ads SDK internal (zzalt): the subtitle interface of its bundled player: event times and the cues at a time.
package com.google.android.gms.internal.ads;

public interface zzalt {
    int zza_4();

    long zzb(int index);

    java.util.List zzc(long timeUs);
}
