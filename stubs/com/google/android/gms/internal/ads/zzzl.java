// Stand-in for a Mobile Ads SDK internal (zzzl): the track selection definition factory of its bundled player.
package com.google.android.gms.internal.ads;

public interface zzzl {
    java.util.List zza(int rendererIndex, zzbg group, int[] support);
}
