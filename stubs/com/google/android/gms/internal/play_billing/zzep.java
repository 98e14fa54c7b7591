// Stand-in for the protobuf writer inside the Play Billing library (zzep): zzC(value) is the number of bytes
// of value as an unsigned varint.
package com.google.android.gms.internal.play_billing;

public final class zzep {
    private zzep() {}

    public static int zzC(int value) {
        if ((value & (~0 << 7)) == 0) return 1;
        if ((value & (~0 << 14)) == 0) return 2;
        if ((value & (~0 << 21)) == 0) return 3;
        if ((value & (~0 << 28)) == 0) return 4;
        return 5;
    }
}
