// Stand-in for a Mobile Ads SDK internal (zzflu): a provider of its state and a function over a database.
package com.google.android.gms.internal.ads;

public interface zzflu {
    zzfhr zzb_3();

    Object zza_5(Object input);
}
