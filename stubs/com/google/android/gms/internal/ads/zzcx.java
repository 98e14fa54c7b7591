// Stand-in for a Mobile Ads SDK internal (zzcx): a subtitle cue of its bundled player: its line position (zze) and a builder from it (zza).
package com.google.android.gms.internal.ads;

public class zzcx {
    public final CharSequence text;
    public final float zze;
    public final int lineType;

    public zzcx(CharSequence text, float line, int lineType) {
        this.text = text;
        this.zze = line;
        this.lineType = lineType;
    }

    public zzcw zza() {
        return new zzcw(this);
    }
}
