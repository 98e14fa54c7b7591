// Stand-in for an obfuscated class of the Mobile Ads SDK's merged internals (g3_2): it holds the
// work launcher that the merged dispatch code reads as c.
package com.google.android.gms.internal.ads;

public class g3_2 {
    public Object c;
}
