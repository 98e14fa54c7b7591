// Stand-in for a Mobile Ads SDK internal (zzgqa): argument checks.
package com.google.android.gms.internal.ads;

public final class zzgqa {
    private zzgqa() {}

    public static void zza(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    public static void zzf(boolean expression, String template, Object arg) {
        if (!expression) throw new IllegalArgumentException(String.format(template, arg));
    }
}
