// Stand-in for a Mobile Ads SDK internal (zzhht): Curve25519 field arithmetic on ten-limb numbers (alternately 26 and 25 bits):
// e multiplies, f squares and zzh encodes as 32 little-endian bytes, each modulo 2^255-19.
package com.google.android.gms.internal.ads;

import java.math.BigInteger;

public final class zzhht {
    private static final BigInteger P = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));

    private zzhht() {}

    private static BigInteger value(long[] limbs) {
        BigInteger v = BigInteger.ZERO;
        int shift = 0;
        for (int i = 0; i < 10; i++) {
            v = v.add(BigInteger.valueOf(limbs[i]).shiftLeft(shift));
            shift += (i % 2 == 0) ? 26 : 25;
        }
        return v.mod(P);
    }

    private static void store(long[] out, BigInteger v) {
        int shift = 0;
        for (int i = 0; i < 10; i++) {
            int bits = (i % 2 == 0) ? 26 : 25;
            out[i] = v.shiftRight(shift).and(BigInteger.ONE.shiftLeft(bits).subtract(BigInteger.ONE)).longValue();
            shift += bits;
        }
    }

    public static void e(long[] out, long[] a, long[] b) {
        store(out, value(a).multiply(value(b)).mod(P));
    }

    public static void f(long[] out, long[] a) {
        store(out, value(a).multiply(value(a)).mod(P));
    }

    public static byte[] zzh(long[] a) {
        byte[] be = value(a).toByteArray();
        byte[] out = new byte[32];
        for (int i = 0; i < 32 && i < be.length; i++) out[i] = be[be.length - 1 - i];
        return out;
    }
}
