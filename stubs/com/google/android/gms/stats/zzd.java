// Stand-in for a marker interface of play-services stats under its obfuscated name (zzd).
package com.google.android.gms.stats;

public interface zzd {
}
