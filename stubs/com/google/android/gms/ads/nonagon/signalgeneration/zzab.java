// Stand-in for a Mobile Ads SDK internal (signalgeneration.zzab): a builder of the signal component.
package com.google.android.gms.ads.nonagon.signalgeneration;

public interface zzab {
    zzab zzc(com.google.android.gms.internal.ads.zzczt context);

    zzab zzb(zzay request);

    zzac zza_8();
}
