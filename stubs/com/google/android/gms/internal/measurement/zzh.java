// Stand-in for the Google Analytics for Firebase argument check (zzh): a function needs at least the
// given number of arguments.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class zzh {
    private zzh() {}

    public static void zza(String name, int count, List<?> args) {
        if (args.size() < count) {
            throw new IllegalArgumentException(name + " operation requires at least " + count + " parameters found " + args.size());
        }
    }
}
