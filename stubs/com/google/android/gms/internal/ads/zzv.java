// Stand-in for a Mobile Ads SDK internal (zzv): a media format of its bundled player.
package com.google.android.gms.internal.ads;

public class zzv {
    public int zzL;
    public String zzd;
    public int zze;
    public String zzo;
    public java.util.List zzr;
}
