// Stand-in for a Mobile Ads SDK internal (zzclp): a provider factory over the app component.
package com.google.android.gms.internal.ads;

public final class zzclp {
    private zzclp() {}

    public static Object zzd(zzcli appComponent) {
        return appComponent;
    }
}
