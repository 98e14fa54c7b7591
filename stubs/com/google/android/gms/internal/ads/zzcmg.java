// Stand-in for a Mobile Ads SDK internal (zzcmg): a provider factory over the app component.
package com.google.android.gms.internal.ads;

public final class zzcmg {
    private zzcmg() {}

    public static Object zzd(zzcli appComponent) {
        return appComponent;
    }
}
