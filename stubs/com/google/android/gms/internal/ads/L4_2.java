// Stand-in for a Mobile Ads SDK internal (L4_2): the app-level component that the merged code reads its providers from.
package com.google.android.gms.internal.ads;

public class L4_2 {
    public Object A;
    public zzcli b;
    public Object i;
    public zzijv n;
    public Object p0;
    public Object q0;
    public Object r0;
}
