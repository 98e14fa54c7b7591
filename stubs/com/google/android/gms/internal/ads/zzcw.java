// Stand-in for a Mobile Ads SDK internal (zzcw): the cue builder of its bundled player.
package com.google.android.gms.internal.ads;

public class zzcw {
    private final CharSequence text;
    private float line;
    private int lineType;

    public zzcw(zzcx cue) {
        this.text = cue.text;
        this.line = cue.zze;
        this.lineType = cue.lineType;
    }

    public zzcw zzf(float line, int lineType) {
        this.line = line;
        this.lineType = lineType;
        return this;
    }

    public zzcx zzr() {
        return new zzcx(text, line, lineType);
    }
}
