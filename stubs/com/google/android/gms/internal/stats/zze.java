// Stand-in for a marker interface of play-services stats internals under its obfuscated name (zze).
package com.google.android.gms.internal.stats;

public interface zze {
}
