// Stand-in for a Mobile Ads SDK internal (zzijf): Dagger's InstanceFactory: zzc wraps an instance.
package com.google.android.gms.internal.ads;

public final class zzijf {
    private zzijf() {}

    public static Object zzc(Object instance) {
        return instance;
    }
}
