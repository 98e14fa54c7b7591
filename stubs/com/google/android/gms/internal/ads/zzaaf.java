// Stand-in for a Mobile Ads SDK internal (zzaaf): an allocation of its bundled player.
package com.google.android.gms.internal.ads;

public class zzaaf {
}
