// Stand-in for a Mobile Ads SDK internal (zzt): the media format builder of its bundled player.
package com.google.android.gms.internal.ads;

/**
 * zzM returns one shared format, not a new one, and id and container type never reach it.
 */
public class zzt {
    private final zzv format = new zzv();
    private String id;
    private String containerMimeType;

    public zzt zza(String id) {
        this.id = id;
        return this;
    }

    public zzt zzl(String mimeType) {
        this.containerMimeType = mimeType;
        return this;
    }

    public zzt zzm(String mimeType) {
        format.zzo = mimeType;
        return this;
    }

    public zzt zzf(int selectionFlags) {
        format.zze = selectionFlags;
        return this;
    }

    public zzt zze(String language) {
        format.zzd = language;
        return this;
    }

    public zzt zzJ(int accessibilityChannel) {
        format.zzL = accessibilityChannel;
        return this;
    }

    public zzt zzp(java.util.List initializationData) {
        format.zzr = initializationData;
        return this;
    }

    public zzv zzM() {
        return format;
    }
}
