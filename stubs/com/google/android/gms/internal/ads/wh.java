// Stand-in for a Mobile Ads SDK internal (wh): the owner of the device-id listener: its executor source (s) and key (q).
package com.google.android.gms.internal.ads;

public class wh {
    public Object q;
    public ExecutorSource s;

    public interface ExecutorSource {
        zzdx zzd(Object key, Object fallback);
    }
}
