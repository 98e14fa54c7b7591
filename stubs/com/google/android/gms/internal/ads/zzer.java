// Stand-in for a Mobile Ads SDK internal (zzer): the parsable byte array of its bundled player.
package com.google.android.gms.internal.ads;

public class zzer {
    private final byte[] data;
    private int position;

    public zzer(byte[] data) {
        this.data = data;
    }

    public int zzd() {
        return data.length - position;
    }

    public int zzs() {
        return data[position++] & 0xFF;
    }

    public int zzB() {
        int value = (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16 | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
        position += 4;
        return value;
    }
}
