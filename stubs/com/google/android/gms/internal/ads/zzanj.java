// Stand-in for a Mobile Ads SDK internal (zzanj): a cue with its start and end time.
package com.google.android.gms.internal.ads;

public class zzanj {
    public final zzcx zza;
    public final long zzb;
    public final long zzc;

    public zzanj(zzcx cue, long startTimeUs, long endTimeUs) {
        this.zza = cue;
        this.zzb = startTimeUs;
        this.zzc = endTimeUs;
    }
}
