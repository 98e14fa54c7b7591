// Stand-in for a Google Analytics for Firebase internal task under its obfuscated name (k0_2).
package com.google.android.gms.internal.measurement;

public interface k0_2 {
    Object zza();
}
