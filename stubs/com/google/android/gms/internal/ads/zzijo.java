// Stand-in for a Mobile Ads SDK internal (zzijo), Dagger's checkBuilderRequirement: a required builder
// value must be set.
package com.google.android.gms.internal.ads;

public final class zzijo {
    private zzijo() {}

    public static void zzc(Object value, Class<?> type) {
        if (value == null) throw new IllegalStateException(type.getCanonicalName() + " must be set");
    }
}
