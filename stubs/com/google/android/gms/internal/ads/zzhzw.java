// Stand-in for the protobuf writer inside the Mobile Ads SDK library (zzhzw): zzA(value) is the number of bytes
// of value as an unsigned varint.
package com.google.android.gms.internal.ads;

public final class zzhzw {
    private zzhzw() {}

    public static int zzA(int value) {
        if ((value & (~0 << 7)) == 0) return 1;
        if ((value & (~0 << 14)) == 0) return 2;
        if ((value & (~0 << 21)) == 0) return 3;
        if ((value & (~0 << 28)) == 0) return 4;
        return 5;
    }
}
