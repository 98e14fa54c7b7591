// Stand-in for a Mobile Ads SDK internal (zzijv): a Dagger provider (zzb gives its value).
package com.google.android.gms.internal.ads;

public interface zzijv {
    Object zzb();
}
