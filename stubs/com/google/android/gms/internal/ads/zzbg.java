// Stand-in for a Mobile Ads SDK internal (zzbg): a track group of its bundled player (zza: its length).
package com.google.android.gms.internal.ads;

public class zzbg {
    public int zza;
}
