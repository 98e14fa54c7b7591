// Stand-in for a Mobile Ads SDK internal (zzip): its bundled player: the allocator (c) and the load-control holders by owner (n).
package com.google.android.gms.internal.ads;

public class zzip {
    public final zzaan c = new zzaan();
    public final java.util.Map<Object, Object> n = new java.util.HashMap<>();
}
