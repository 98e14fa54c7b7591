// Stand-in for a Mobile Ads SDK internal (ti): the stream-event callback of an audio track of its bundled player.
package com.google.android.gms.internal.ads;

public class ti extends android.media.AudioTrack.StreamEventCallback {
    public final Object owner;

    public ti(Object owner) {
        this.owner = owner;
    }
}
