// Stand-in for a Mobile Ads SDK internal (zzdyv): a component builder that takes a context and a config.
package com.google.android.gms.internal.ads;

public interface zzdyv {
    zzdyv zzc(android.content.Context context);

    zzdyv zzb(zzbon config);

    zzdyw zza_7();
}
