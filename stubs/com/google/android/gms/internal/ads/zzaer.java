// Stand-in for a Mobile Ads SDK internal (zzaer): the extractor output of its bundled player: one track output per id.
package com.google.android.gms.internal.ads;

public class zzaer {
    private final java.util.Map<Integer, zzaga> tracks = new java.util.HashMap<>();

    public zzaga zzu(int id, int type) {
        zzaga track = tracks.get(id);
        if (track == null) {
            track = new zzaga();
            tracks.put(id, track);
        }
        return track;
    }
}
