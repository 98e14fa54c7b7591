// Stand-in for a Mobile Ads SDK internal (vj): the info of one track for track selection.
package com.google.android.gms.internal.ads;

public class vj {
    public final int rendererIndex;
    public final zzbg group;
    public final int track;
    public final zzzf parameters;
    public final int support;
    public final String language;
    public final String preferredLanguage;

    public vj(int rendererIndex, zzbg group, int track, zzzf parameters, int support, String language, String preferredLanguage) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.track = track;
        this.parameters = parameters;
        this.support = support;
        this.language = language;
        this.preferredLanguage = preferredLanguage;
    }
}
