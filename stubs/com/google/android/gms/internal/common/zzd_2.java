// Stand-in for a marker interface of a play-services internal (common) that TypedAction implements.
// Its R8 name there, zzd, is taken by another class of play-services-basement, hence this name.
package com.google.android.gms.internal.common;

public interface zzd_2 {
}
