// Stand-in for a Mobile Ads SDK internal (ui): an audio track of its bundled player (a).
package com.google.android.gms.internal.ads;

public class ui {
    public final android.media.AudioTrack a;

    public ui(android.media.AudioTrack track) {
        this.a = track;
    }
}
