// Stand-in for a Mobile Ads SDK internal (zzeex): a factory of a component and of its subcomponent.
package com.google.android.gms.internal.ads;

public interface zzeex {
    zzefb zza();

    zzefd zzb_4();
}
