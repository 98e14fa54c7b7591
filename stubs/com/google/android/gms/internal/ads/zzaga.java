// Stand-in for a Mobile Ads SDK internal (zzaga): a track output of its bundled player: it keeps the format it is given.
package com.google.android.gms.internal.ads;

public class zzaga {
    public zzv format;

    public void zzu(zzv format) {
        this.format = format;
    }
}
