// Stand-in for a Mobile Ads SDK internal (g_2): its comparators; u orders cues by start time.
package com.google.android.gms.internal.ads;

public final class g_2 {
    public static final java.util.Comparator<Object> u = (a, b) -> Long.compare(((zzanj) a).zzb, ((zzanj) b).zzb);

    private g_2() {}
}
